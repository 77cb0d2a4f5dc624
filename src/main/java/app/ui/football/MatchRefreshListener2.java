package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

public class MatchRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

	public final MatchListFragment owner;

	public MatchRefreshListener2(MatchListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh always restarts from the first page, 0.
		MatchListFragment.reloadPage(owner, 0);
	}
}

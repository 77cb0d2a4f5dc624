/*
 * Passes each pull-to-refresh to the owning MatchListFragment through its static reloadPage
 * method.
 */
package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

public class MatchListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	public final MatchListFragment owner;

	public MatchListRefreshListener(MatchListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh always restarts from the first page, 0.
		MatchListFragment.reloadPage(owner, 0);
	}
}

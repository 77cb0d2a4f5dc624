package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

public class TeamReloadListener implements SwipeRefreshLayout.OnRefreshListener {

	public final TeamListFragment owner;

	public TeamReloadListener(TeamListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh() {
		// Refresh reloads the fragment's current page field, not page 0.
		owner.loadPage(owner.page);
	}
}

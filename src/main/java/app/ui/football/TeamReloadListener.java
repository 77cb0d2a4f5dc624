package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

public class TeamReloadListener implements SwipeRefreshLayout.OnRefreshListener {

	public final TeamListFragment owner;

	public TeamReloadListener(TeamListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh() {
		// Refresh reloads the players of the fragment's club.
		owner.loadPlayers(owner.clubId);
	}
}

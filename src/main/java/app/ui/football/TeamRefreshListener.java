package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads the fragment's current page, not page 0.
 */
public class TeamRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh() {
        fragment.loadMatches(fragment.page);
    }

    public final TeamMatchesFragment fragment;

    public TeamRefreshListener(TeamMatchesFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Keeps the TeamMatchesFragment passed in at construction and reads its clubId on each refresh, so
 * a club changed since construction is the one reloaded.
 */
package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads the matches of the fragment's club.
 */
public class TeamRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh() {
        fragment.loadMatches(fragment.clubId);
    }

    public final TeamMatchesFragment fragment;

    public TeamRefreshListener(TeamMatchesFragment fragment) {
        this.fragment = fragment;
    }
}

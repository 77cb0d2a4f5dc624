/*
 * Passes each pull-to-refresh to the owning fragment's loadStats and reads matchId when the
 * refresh happens, so a matchId set after setup is the one used.
 */
package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads the stats of the fragment's current matchId.
 */
public class MatchStatsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh() {
        this.fragment.loadStats(this.fragment.matchId);
    }

    public final MatchStatsFragment fragment;

    public MatchStatsRefreshListener(MatchStatsFragment fragment) {
        this.fragment = fragment;
    }
}

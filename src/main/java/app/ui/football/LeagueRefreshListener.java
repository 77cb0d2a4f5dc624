package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads the league named by the fragment's current leagueId.
 */
public class LeagueRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh() {
        this.fragment.loadLeague(this.fragment.leagueId);
    }

    public final LeagueFragment2 fragment;

    public LeagueRefreshListener(LeagueFragment2 fragment) {
        this.fragment = fragment;
    }
}

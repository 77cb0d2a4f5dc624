package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads the club list of the ClubListFragment this listener was built with.
 */
public class MatchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh() {
        ClubListFragment.reload(fragment);
    }

    public final ClubListFragment fragment;

    public MatchRefreshListener(ClubListFragment fragment) {
        this.fragment = fragment;
    }
}

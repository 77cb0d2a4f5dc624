/*
 * Forwards each pull-to-refresh gesture to ClubListFragment.reload for the fragment given at
 * construction, so the club list reloads.
 */
package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

public class ClubListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh() {
        ClubListFragment.reload(fragment);
    }

    public final ClubListFragment fragment;

    public ClubListRefreshListener(ClubListFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Pull-to-refresh reloads page 0 for the fragment's current clubId, so showNews replaces the list
 * instead of appending to it.
 */
package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

public class TeamNewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh() {
        this.fragment.loadNews(this.fragment.clubId, 0);
    }

    public final TeamNewsFragment fragment;

    public TeamNewsRefreshListener(TeamNewsFragment fragment) {
        this.fragment = fragment;
    }
}

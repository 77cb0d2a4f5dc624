/*
 * Pull-to-refresh reloads page 0 through TopFragment.loadPageOf, so the response replaces the list
 * rather than appending to it.
 */
package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

public class TopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh() {
        TopFragment.loadPageOf(fragment, 0);
    }

    public final TopFragment fragment;

    public TopRefreshListener(TopFragment fragment) {
        this.fragment = fragment;
    }
}

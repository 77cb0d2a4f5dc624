/*
 * Pull-to-refresh listener that reloads page 0, which makes loadNews replace the adapter instead
 * of appending.
 */
package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

public class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final NewsFragment fragment;

    public NewsRefreshListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadNews(0);
    }
}

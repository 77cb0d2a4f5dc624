package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads page 0 of the current source, so showNews rebuilds the adapter instead
 * of appending.
 */
public class NewsRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh() {
        this.fragment.loadNews(this.fragment.sourceId, 0);
    }

    public final NewsFragment2 fragment;

    public NewsRefreshListener2(NewsFragment2 fragment) {
        this.fragment = fragment;
    }
}

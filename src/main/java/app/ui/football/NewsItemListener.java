/*
 * Adapter listener for the news list: an empty list shows the news-specific empty state, a
 * selected index is passed to loadNews as a page number, and an updated item gets its index stored
 * and is opened as news detail.
 */
package app.ui.football;

import com.ixravik.football.Model.RssNews;

import app.ui.AdapterListener;

public class NewsItemListener implements AdapterListener {

    private final NewsFragment fragment;

    public NewsItemListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpty() {
        fragment.statusView.showEmptyNews();
    }

    @Override
    public void onItemSelected(int index) {
        fragment.loadNews(index);
    }

    @Override
    public void onItemUpdated(Object item, int index) {
        RssNews newsItem = (RssNews) item;
        newsItem.setPosition(index);
        fragment.uiHelper.navigator.openNewsDetail(newsItem);
    }
}

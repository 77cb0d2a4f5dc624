package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads fragment.matchId. loadList always builds a new adapter, so the list is
 * replaced.
 */
public class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final ListFragment fragment;

    public ListRefreshListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadList(fragment.matchId);
    }
}

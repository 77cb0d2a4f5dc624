/*
 * Turns each pull-to-refresh into a new shop request through ShopFragment.refreshShops for the
 * fragment given at construction.
 */
package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

public class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh() {
        ShopFragment.refreshShops(fragment);
    }

    public final ShopFragment fragment;

    public ShopRefreshListener(ShopFragment fragment) {
        this.fragment = fragment;
    }
}

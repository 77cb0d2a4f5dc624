/*
 * Delivers the gift shop detail request's outcome to the gift activity. On success it clears the
 * loading state and then shows the detail; on failure it switches the status view to its error
 * state.
 */
package app.view.listener;

import app.network.api.ResultListener;

import com.ixravik.football.Model.ShopDetail;
import com.ixravik.football.View.Activity.GiftActivity;

public class GiftShopCallback implements ResultListener {
    public final GiftActivity activity;

    public GiftShopCallback(GiftActivity hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void onSuccess(Object result) {
        ShopDetail shopDetail = (ShopDetail) result;
        activity.statusView.setLoading(false);
        activity.showDetail(shopDetail);
    }

    @Override
    public void onError() {
        activity.statusView.showErrorState();
    }


}

/*
 * Handles the reply to a gift shop purchase. The server's warning text is always shown to the
 * user, and the toolbar's point display is refreshed only when the reply carries a point value.
 */
package app.view.listener;

import app.network.api.ResultListener;

import com.ixravik.football.Model.ResBuyShopItem;
import com.ixravik.football.View.Activity.GiftActivity;

public class GiftBuyCallback implements ResultListener {
    public final GiftActivity activity;

    public GiftBuyCallback(GiftActivity hostActivity) {
        activity = hostActivity;
    }

// -----------------------------------------Interfaces-----------------------------------------------------------------------------------------------
//ResultListener
    @Override
    public void onSuccess(Object result) {
        ResBuyShopItem resBuyShopItem = (ResBuyShopItem) result;
        activity.showInfoMessage(resBuyShopItem.getWarning());
        // A null point value leaves the toolbar showing its previous amount.
        if(resBuyShopItem.getPoint() != null){
            activity.toolView.setToolItem(resBuyShopItem.getPoint());
        }
    }

    @Override
    public void onError() {

    }

}

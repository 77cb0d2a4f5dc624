/*
 * Shows one shop gift and lets the user buy it or join its draw. initViews reads the gift id from
 * the extras and sends a detail request with GiftShopCallback as its listener. showDetail fills
 * the screen from a ShopDetail. The buy button sends a purchase request for the same id with
 * GiftBuyCallback attached, and giftId still holding -100 blocks that request.
 */
package com.ixravik.football.View.Activity;

import lib.support.text.util.TextChecks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.support.UserPrefs;
import app.support.image.SvgImageLoader;
import app.ui.BaseActivity;
import app.view.listener.GiftBuyCallback;
import app.view.listener.GiftShopCallback;
import app.view.listener.GiftToolListener;

import app.binding.BindView;

import com.ixravik.football.Model.ReqBuyShopItem;
import com.ixravik.football.Model.ShopDetail;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;
import com.ixravik.football.View.Custom.ToolView;

public class GiftActivity extends BaseActivity implements View.OnClickListener {

    //region #Properties

    @BindView(R.id.toolView)
    public ToolView toolView;

    @BindView(R.id.txtTitle)
    public TextView titleText;
    @BindView(R.id.txtDraw)
    public TextView drawText;
    @BindView(R.id.txtGiftPoint)
    public TextView giftPointText;
    @BindView(R.id.imgGifts)
    public ImageView giftImage;
    @BindView(R.id.txtDescription)
    public TextView descriptionText;
    @BindView(R.id.btnBuyNow)
    public Button buyNowButton;

    @BindView(R.id.statusView)
    public StatusView statusView;

    //endregion

    public int giftId = -100;


    //region #Overrides

    @Override
    public int getLayoutResId() {
        return R.layout.activity_gift;
    }

    @Override
    public void initViews() {

        //region #Recipient Extras

        if (extras != null) {
            // getInt without a default returns 0 for a missing key, so extras that lack GIFT_ID
            // give id 0, not -100, and a detail request is still sent for 0.
            giftId = extras.getInt("GIFT_ID");
            getGiftDetail(giftId);
        }

        //endregion

        //region #Tool Settings

        toolView.setTitle(getString(R.string.giftDetail));
        toolView.setToolImg1(R.drawable.ic_point);
        toolView.setOnToolOnClick(new GiftToolListener(this));

        //endregion

        //region #Register Listeners

        buyNowButton.setOnClickListener(this);

        //endregion

        //region #Gift Dialog

        if (!UserPrefs.PrefsStore.getBoolean(UserPrefs.getInstance(), "giftDialog")) {
            uiHelper.navigator.dialogs.showLoadingDialog();
        }

        //endregion
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBuyNow:
                if (giftId != -100) {

                    //region #Buy gift item

                    ReqBuyShopItem buyRequest = new ReqBuyShopItem();
                    buyRequest.setUserID(UserPrefs.getUserId());
                    buyRequest.setShopID(giftId);

                    new ApiRequest<>(FootballApiClient.getInstance().getApi().buyShopItem(buyRequest))
                            .listener = new GiftBuyCallback(GiftActivity.this);

                    //endregion
                }
                break;
        }
    }

    //endregion


    //region #Methods

    void getGiftDetail(int giftId) {
        // The loading state is set before the detail request is issued.
        statusView.setLoading(true);
        new ApiRequest<>(FootballApiClient.getInstance().getApi().getShopDetail(UserPrefs.getUserId(), giftId))
                .listener = new GiftShopCallback(GiftActivity.this);
    }

    /**
     * A null detail leaves the screen as it is. Each text field is overwritten only when its value
     * is non-empty or non-null, so layout defaults remain otherwise. The image is loaded without
     * any check.
     */
    public final void showDetail(ShopDetail shopDetail) {
        if (shopDetail != null) {

            SvgImageLoader.getInstance().loadImageCached(activity, shopDetail.getImage(), giftImage, 3);
            if (!TextChecks.isEmpty(shopDetail.getName())) {
                titleText.setText(shopDetail.getName());
            }

            if (!TextChecks.isEmpty(shopDetail.getDesc())) {
                descriptionText.setText(shopDetail.getDesc());
            }

            if (shopDetail.getPoint() != null) {
                giftPointText.setText(String.valueOf(shopDetail.getPoint()));
            }

            if (shopDetail.getUserPoint() != null) {
                // The user's own point balance goes on the tool view item, next to the point icon
                // set in initViews.
                toolView.setToolItem(String.valueOf(shopDetail.getUserPoint()));
            }

            if (shopDetail.getIsDraw()) {
                drawText.setVisibility(View.VISIBLE);
                // Only the draw case changes the button label. The else branch leaves it as it
                // was, so a join-draw label from an earlier call would stay.
                buyNowButton.setText(R.string.joinDraw);
            } else {
                drawText.setVisibility(View.GONE);
            }
        }
    }

    //endregion


}

/*
 * A launch screen that picks a language-specific image, then leaves through SplashFinishCallback
 * after a delay. A stored user id of "0" means the device is not registered yet. In that case,
 * startNavigation asks NotificationInfo for the OneSignal id, and registerDevice sends it along
 * with the device id and language, navigating after the response. A PUSH_MATCH_ID extra shortens
 * the wait from 1500 to 100 for a device that is already registered.
 */
package com.ixravik.football.View.Activity;

import android.widget.ImageView;

import retrofit2.Call;
import app.network.api.FootballApiClient;
import app.network.api.ApiRequest;
import app.network.api.ResultListener;
import app.support.DeviceInfo;
import app.support.UserPrefs;
import app.ui.BaseActivity;
import app.view.listener.SplashFinishCallback;
import app.view.listener.SplashInfoCallback;
import app.binding.BindView;
import notifications.NotificationInfo;

import com.ixravik.football.Model.ReqRegisterPublicUser;
import com.ixravik.football.Model.ResRegisterPublicUser;
import com.ixravik.football.R;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.imgSplash)
    public ImageView splashImage;

    /**
     * -1 means no match id came in; it is also the default passed to getInt.
     */
    public int pushMatchId = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        setFullscreen(true);
        if (extras != null) {
            pushMatchId = extras.getInt("PUSH_MATCH_ID", -1);
            // The shorter delay only matters for a registered device; the registration path always
            // waits 1500 after its response.
            if (pushMatchId != -1) {
                startNavigation(100);
            } else {
                startNavigation(1500);
            }
        } else {
            startNavigation(1500);
        }
        // Any language code other than "tr" gets the English image.
        if (DeviceInfo.getLanguageCode().equals("tr")) {
            splashImage.setImageResource(R.drawable.img_splash_tr);
        } else {
            splashImage.setImageResource(R.drawable.img_splash_en);
        }
    }

    public final void startNavigation(int delay) {
        // With id "0", no delay is scheduled here; navigation waits for the OneSignal id and the
        // registration response.
        if (UserPrefs.getUserId().equals("0")) {
            NotificationInfo.getOneSignalId(new SplashInfoCallback(this));
        } else {
            uiHelper.runAfterDelay(delay, new SplashFinishCallback(this));
        }
    }

    /**
     * Builds the public-user request from the given OneSignal id, the Android id and the language
     * code.
     */
    public final void registerDevice(String oneSignalId) {
        // Register api call
        ReqRegisterPublicUser ru = new ReqRegisterPublicUser();
        ru.setIsAndroid(true);
        ru.setDeviceID(DeviceInfo.getAndroidId());
        ru.setOneSignalID(oneSignalId);
        ru.setLanguage(DeviceInfo.getLanguageCode());

        Call request = FootballApiClient.getInstance().getApi().registerPublicUser(ru);
        new ApiRequest<>(request).listener = new ResultListener() {
            @Override
            public void onSuccess(Object responseBody) {
                // The new id is stored before navigating, so later launches skip registration.
                // onError navigates too, and the next launch registers again.
                UserPrefs.setUserId(((ResRegisterPublicUser) responseBody).getUserID());
                navigateAfterDelay(SplashActivity.this, 1500);
            }

            @Override
            public void onError() {
                navigateAfterDelay(SplashActivity.this, 1500);
            }
        };
    }

    /**
     * Static entry point to registerDevice for code outside the class.
     */
    public static void registerDeviceOf(SplashActivity that, String oneSignalId) {
        that.registerDevice(oneSignalId);
    }

    /**
     * Schedules SplashFinishCallback after the given delay; both registration outcomes use 1500.
     */
    public static void navigateAfterDelay(SplashActivity that, int delay) {
        that.uiHelper.runAfterDelay(delay, new SplashFinishCallback(that));
    }
}

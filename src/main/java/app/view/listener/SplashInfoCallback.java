/*
 * When the notification service reports device identifiers, writes an info log entry and registers
 * the device through the splash activity using only the device id.
 */
package app.view.listener;

import android.util.Log;

import notifications.NotificationInfo;

import com.ixravik.football.View.Activity.SplashActivity;

public class SplashInfoCallback implements NotificationInfo.IdCallback {

    public final SplashActivity activity;

    public SplashInfoCallback(SplashActivity hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void onIdReady(String deviceId, String deviceToken) {
        Log.i("LogMesaj","SplashActivity getOneSignalInfo");
        SplashActivity.registerDeviceOf(activity, deviceId);
    }
}

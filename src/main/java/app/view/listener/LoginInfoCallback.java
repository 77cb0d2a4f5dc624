/*
 * Once the notification service reports the device identifiers, starts sign-in on the login
 * activity using only the device id.
 */
package app.view.listener;

import notifications.NotificationInfo;

import com.ixravik.football.View.Activity.LoginActivity;

public class LoginInfoCallback implements NotificationInfo.IdCallback {

    public final LoginActivity activity;

    public LoginInfoCallback(LoginActivity hostActivity) {
        activity = hostActivity;
    }


    @Override
    public void onIdReady(String deviceId, String deviceToken) {
        LoginActivity.startSignIn(activity, deviceId);
    }
}

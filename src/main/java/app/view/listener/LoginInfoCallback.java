package app.view.listener;

import notifications.NotificationInfo;

import com.ixravik.football.View.Activity.LoginActivity;

public class LoginInfoCallback implements NotificationInfo.l {

    public final LoginActivity activity;

    public LoginInfoCallback(LoginActivity activity1) {
        activity = activity1;
    }


    @Override
    public void a(String deviceId, String deviceToken) {
        // Only deviceId is used to sign in; deviceToken is ignored here.
        LoginActivity.startSignIn(activity, deviceId);
    }
}

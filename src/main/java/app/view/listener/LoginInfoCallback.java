package app.view.listener;

import c.f.c1;

import com.ixravik.football.View.Activity.LoginActivity;

public class LoginInfoCallback implements c1.l {

    public final LoginActivity activity;

    public LoginInfoCallback(LoginActivity activity1) {
        activity = activity1;
    }


    @Override
    public void a(String deviceId, String deviceToken) {
        // Only deviceId is used to sign in; deviceToken is ignored here.
        LoginActivity.submitSignIn(activity, deviceId);
    }
}

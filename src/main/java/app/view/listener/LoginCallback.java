/*
 * Handles the sign-in reply for the login screen. On success it stores the returned user id and
 * marks the user as logged in, then finishes the activity with a result. On failure it shows the
 * wrong email or password warning.
 */
package app.view.listener;

import app.network.api.ResultListener;
import app.support.UserPrefs;

import com.ixravik.football.Model.ResSignInUser;
import com.ixravik.football.R;
import com.ixravik.football.View.Activity.LoginActivity;

public class LoginCallback implements ResultListener {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity hostActivity) {
        activity = hostActivity;
    }

// -----------------------------------------Interfaces-----------------------------------------------------------------------------------------------
//ResultListener
    @Override
    public void onSuccess(Object result) {
        ResSignInUser resSignInUser = (ResSignInUser) result;
        // Both preference writes happen before finishWithResult, so they are already stored when
        // the result is delivered.
        UserPrefs.setUserId(resSignInUser.getUserID());
        UserPrefs.setUserLogin(true);
        LoginActivity.finishWithResult(activity);
    }

    @Override
    public void onError() {
        activity.showInfoMessage(activity.getString(R.string.warningWrongEmailORPass));
    }
}

/*
 * After a new user registration succeeds, saves the returned user id, sets the logged-in flag and
 * finishes the registration activity with a result. This mirrors RegisterUpdateCallback and the
 * login screen's callback.
 */
package app.view.listener;

import app.network.api.ResultListener;
import app.support.UserPrefs;

import com.ixravik.football.Model.ResRegisterNewUser;
import com.ixravik.football.View.Activity.RegisterActivity;

public class RegisterUserCallback implements ResultListener {
    public final RegisterActivity activity;

    public RegisterUserCallback(RegisterActivity hostActivity) {
        activity = hostActivity;
    }
// -----------------------------------------Interfaces-----------------------------------------------------------------------------------------------
//ResultListener

    @Override
    public void onSuccess(Object result) {
        ResRegisterNewUser resRegisterNewUser = (ResRegisterNewUser) result;
        // Both preference writes come before finishWithResult, so the stored login state is in
        // place when the result is delivered.
        UserPrefs.setUserId(resRegisterNewUser.getUserID());
        UserPrefs.setUserLogin(true);
        RegisterActivity.finishWithResult(activity);
    }

    @Override
    public void onError() {

    }

}

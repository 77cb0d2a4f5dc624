/*
 * After a profile update succeeds, stores the returned user id, marks the user as logged in and
 * finishes the registration activity with a result. This is the same sequence RegisterUserCallback
 * runs after a new registration.
 */
package app.view.listener;

import app.network.api.ResultListener;
import app.support.UserPrefs;

import com.ixravik.football.Model.ResUpdateUserDetail;
import com.ixravik.football.View.Activity.RegisterActivity;

public class RegisterUpdateCallback implements ResultListener {
    public final RegisterActivity activity;

    public RegisterUpdateCallback(RegisterActivity hostActivity) {
        activity = hostActivity;
    }

// ---------------- ResultListener --------------------------------------------------------------------------------------------------------------------
    @Override
    public void onSuccess(Object result) {
        ResUpdateUserDetail resUpdateUserDetail = (ResUpdateUserDetail) result;
        // Both preference writes come before finishWithResult, so they are already saved when the
        // result is delivered.
        UserPrefs.setUserId(resUpdateUserDetail.getUserID());
        UserPrefs.setUserLogin(true);
        RegisterActivity.finishWithResult(activity);
    }

    @Override
    public void onError() {

    }

}

/*
 * Hands a loaded profile to the registration activity's static fillProfileOf method. The generic
 * request result is cast to Profile first, so a reply of another type fails with a
 * ClassCastException.
 */
package app.view.listener;

import app.network.api.ResultListener;

import com.ixravik.football.Model.Profile;
import com.ixravik.football.View.Activity.RegisterActivity;

public class RegisterProfileCallback implements ResultListener {
    public final RegisterActivity activity;

    public RegisterProfileCallback(RegisterActivity hostActivity) {
        activity = hostActivity;
    }

// -----------------------------------------Interfaces-----------------------------------------------------------------------------------------------
//ResultListener
    @Override
    public void onSuccess(Object result) {
        Profile profile = (Profile) result;
        RegisterActivity.fillProfileOf(activity, profile);
    }

    @Override
    public void onError() {

    }

}

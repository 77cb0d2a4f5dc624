/*
 * Applies loaded settings to the settings screen. The result is kept on the activity's settings
 * field, and the notification switch is set from its notification status.
 */
package app.view.listener;

import app.network.api.ResultListener;

import com.ixravik.football.Model.Settings;
import com.ixravik.football.View.Activity.SettingActivity;

public class SettingsCallback implements ResultListener {
// ------------------------------Constructors------------------------------------------------------------------------------------------------------------

    public final SettingActivity activity;


    public SettingsCallback(SettingActivity hostActivity) {
        activity = hostActivity;
    }


// ------------------------------Interfaces------------------------------------------------------------------------------------------------------------

//ResultListener
    @Override
    public void onSuccess(Object result) {
        Settings loadedSettings = (Settings)result;
        activity.settings = loadedSettings;
        // As with any programmatic CompoundButton change, setChecked fires the switch's change
        // listener if one is already attached and the state actually changes.
        activity.notificationSwitch.setChecked(loadedSettings.getNotificationStatus());
    }

    @Override
    public void onError() {

    }


}

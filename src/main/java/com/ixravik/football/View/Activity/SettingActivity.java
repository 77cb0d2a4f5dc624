/*
 * A settings screen that shows either a login row, or an update label and exit button, depending
 * on the stored login flag. It requests the server settings through SettingsCallback. The settings
 * field stays null until assigned; the help and terms rows and the notification handling check it
 * before use. Toggling the notification switch sends the choice at once, and the answer either
 * stores it in settings or puts the switch back. Results for request codes 30 and 40 re-run
 * refreshLoginState.
 */
package com.ixravik.football.View.Activity;

import lib.support.text.util.TextChecks;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import retrofit2.Call;
import app.network.api.FootballApiClient;
import app.network.api.ApiRequest;
import app.network.api.ResultListener;
import app.support.UserPrefs;
import app.ui.BaseActivity;
import app.view.listener.SettingToolListener;
import app.view.listener.SettingsCallback;
import app.binding.BindView;

import com.ixravik.football.Model.ReqUserNotificationChoice;
import com.ixravik.football.Model.ResultBool;
import com.ixravik.football.Model.Settings;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.ToolView;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolView)
    public ToolView toolView;

    @BindView(R.id.itemLogin)
    public ConstraintLayout loginItem;

    @BindView(R.id.itemRegister)
    public ConstraintLayout registerItem;

    @BindView(R.id.txtRegister)
    public TextView registerText;

    @BindView(R.id.itemHelp)
    public ConstraintLayout helpItem;

    @BindView(R.id.itemConditions)
    public ConstraintLayout conditionsItem;

    @BindView(R.id.switchNotification)
    public Switch notificationSwitch;

    @BindView(R.id.btnExit)
    public Button exitButton;

    public Settings settings;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both handled request codes refresh the rows only on RESULT_OK; other codes and cancelled
        // results change nothing.
        switch (requestCode) {
            case 30:
                if (resultCode == RESULT_OK) {
                    refreshLoginState();
                }
                break;
            case 40:
                if (resultCode == RESULT_OK) {
                    refreshLoginState();
                }
                break;
        }
    }

    @Override
    public void initViews() {
        toolView.setTitle(getString(R.string.settings));
        toolView.setOnToolOnClick(new SettingToolListener(this));
        // Refreshing before the settings request makes the rows match the stored login flag right
        // away, without waiting for the network.
        refreshLoginState();
        Call request = FootballApiClient.getInstance().getApi().getSettings(UserPrefs.getUserId());
        new ApiRequest<>(request).listener = new SettingsCallback(this);
        loginItem.setOnClickListener(this);
        registerItem.setOnClickListener(this);
        helpItem.setOnClickListener(this);
        conditionsItem.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        // CompoundButton also calls this listener when code changes the checked state, so
        // resetting the switch in updateNotification sends another request.
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Update notification status
                updateNotification(isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.itemLogin:
                uiHelper.navigator.openLogin();
                break;
            case R.id.itemRegister:
                // The current login flag is passed along, in step with the register row reading
                // "update" when a user is logged in.
                uiHelper.navigator.openRegister(UserPrefs.isUserLogin());
                break;
            case R.id.itemHelp:
                // The page opens only when the settings have arrived with a non-empty URL.
                if (settings != null && !TextChecks.isEmpty(settings.getHelpUrl())) {
                    uiHelper.navigator.openWeb(settings.getHelpUrl(), getString(R.string.help));
                }
                break;
            case R.id.itemConditions:
                // Like help, terms open only when settings have arrived with a non-empty URL.
                if (settings != null && !TextChecks.isEmpty(settings.getTermsAndConditionsUrl())) {
                    uiHelper.navigator.openWeb(settings.getTermsAndConditionsUrl(), getString(R.string.termsOfUse));
                }
                break;
            case R.id.btnExit:
                // Exit only changes the stored login flag and the row visibility, and only when a
                // user is logged in.
                if (UserPrefs.isUserLogin()) {
                    UserPrefs.setUserLogin(false);
                    refreshLoginState();
                }
        }
    }

    /**
     * A true result stores the switch's status. A false result or an error puts
     * the switch back to the stored status; before the settings have arrived, their answer sets it.
     */
    public final void updateNotification(boolean isChecked) {
        ReqUserNotificationChoice uc = new ReqUserNotificationChoice();
        uc.setNotification(isChecked);
        uc.setUserID(UserPrefs.getUserId());
        Call request = FootballApiClient.getInstance().getApi().setUserNotificationChoice(uc);
        // The captured isChecked is the value that was sent, so a true result stores exactly what
        // the server accepted.
        new ApiRequest<>(request).listener = new ResultListener() {
            @Override
            public void onSuccess(Object responseBody) {
                if (((ResultBool) responseBody).getResult()) {
                    if (settings != null)
                        settings.setNotificationStatus(isChecked);
                } else {
                    if (settings != null)
                        notificationSwitch.setChecked(settings.getNotificationStatus());
                }
            }

            @Override
            public void onError() {
                if (settings != null)
                    notificationSwitch.setChecked(settings.getNotificationStatus());
            }
        };
    }

    /**
     * Reads the stored flag on every call, so it can run at start, after login or register
     * results, and after exit.
     */
    public final void refreshLoginState() {
        if (UserPrefs.isUserLogin()) {
            loginItem.setVisibility(View.GONE); // Hide login button
            registerText.setText(getString(R.string.update)); // Change register text
            exitButton.setVisibility(View.VISIBLE); // Show exit button
        } else {
            loginItem.setVisibility(View.VISIBLE); // Show login button
            registerText.setText(getString(R.string.register)); // Change register text
            exitButton.setVisibility(View.GONE); // Hide exit button
        }
    }

    /**
     * Static entry point to updateNotification for code outside the class.
     */
    public static void updateNotificationOf(SettingActivity that, boolean ischecked) {
        that.updateNotification(ischecked);
    }
}

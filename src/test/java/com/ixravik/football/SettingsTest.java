/*
 * SettingActivity is tested for what it sends, what it opens and how it follows the login state.
 * Its settings come from the service into the settings field, and help, terms and the notification
 * switch act only once that field is set. The user id stored in UserPrefs decides whether the
 * service answers, and the value "gone" makes it refuse. Started screens are read one intent at a
 * time from the application's queue.
 */
package com.ixravik.football;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixravik.football.View.Activity.LoginActivity;
import com.ixravik.football.View.Activity.RegisterActivity;
import com.ixravik.football.View.Activity.SettingActivity;
import com.ixravik.football.View.Activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.support.UserPrefs;

import static com.ixravik.football.MoreTabTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends SignedInTest {

    static SettingActivity openSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Until the settings have arrived the items do nothing, so each test that uses them waits
        // here.
        waitFor(() -> settings.settings != null);
        return settings;
    }

    static Intent started() {
        // Each call removes the intent it returns, and gives null when no activity was started
        // since the last call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void notificationSwitchIsStoredAndHelpAndTermsOpenTheWebScreen() throws Exception {
        String user = signUp();
        SettingActivity settings = openSettings();
        assertTrue(settings.notificationSwitch.isChecked());

        settings.notificationSwitch.performClick();
        // Polling the service's stored settings waits until the switch's change has reached it.
        waitFor(() -> !api().getSettings(user).execute().body().getNotificationStatus());
        assertFalse(settings.notificationSwitch.isChecked());

        settings.helpItem.performClick();
        Intent help = started();
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        // The help link is the URL the service sent with the settings.
        assertEquals(settings.settings.getHelpUrl(), help.getStringExtra("WEB_URL"));
        assertEquals("Help", help.getStringExtra("WEB_TITLE"));
        settings.conditionsItem.performClick();
        Intent terms = started();
        assertTrue(terms.getStringExtra("WEB_URL").endsWith("terms.html"));
        assertEquals("Terms of use", terms.getStringExtra("WEB_TITLE"));
    }

    @Test
    public void refusedChoicePutsTheSwitchBackToTheStoredStatus() throws Exception {
        signUp();
        SettingActivity settings = openSettings();
        settle();
        // The service no longer knows this user, so it refuses the choice (400).
        UserPrefs.setUserId("gone");
        settings.notificationSwitch.performClick();
        // The switch turns off at once on click; the refusal then puts it back to checked, the
        // stored status.
        assertFalse(settings.notificationSwitch.isChecked());
        waitFor(() -> settings.notificationSwitch.isChecked());
    }

    @Test
    public void itemsBeforeTheSettingsArriveOpenNothing() {
        // The service refuses the settings of a user it no longer knows.
        UserPrefs.setUserId("gone");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.helpItem.performClick();
        settings.conditionsItem.performClick();
        assertNull(started());
        // With no settings loaded, the switch changes nothing that is kept: after all requests
        // finish, the field is still null.
        settings.notificationSwitch.performClick();
        waitForAnswers();
        assertNull(settings.settings);
    }

    @Test
    public void itemsFollowTheLoginState() throws Exception {
        signUp();
        SettingActivity settings = openSettings();
        assertEquals(View.VISIBLE, settings.loginItem.getVisibility());
        assertEquals(View.GONE, settings.exitButton.getVisibility());
        assertEquals("Register", settings.registerText.getText().toString());
        settings.registerItem.performClick();
        // The default of true means this passes only if the extra is present and false.
        assertFalse(started().getBooleanExtra("REGISTER_TYPE", true));
        settings.loginItem.performClick();
        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // The login screen returns OK after storing the login.
        UserPrefs.setUserLogin(true);
        // Delivering RESULT_OK for the login request makes the screen re-read the login state.
        shadowOf(settings).receiveResult(login, Activity.RESULT_OK, login);
        assertEquals(View.GONE, settings.loginItem.getVisibility());
        assertEquals(View.VISIBLE, settings.exitButton.getVisibility());
        assertEquals("Update profile", settings.registerText.getText().toString());
        settings.registerItem.performClick();
        Intent update = started();
        assertEquals(RegisterActivity.class.getName(), update.getComponent().getClassName());
        // Here the default is false, so true proves the extra was set for an update.
        assertTrue(update.getBooleanExtra("REGISTER_TYPE", false));

        settings.exitButton.performClick();
        // Exiting clears the stored login and restores the logged-out items.
        assertFalse(UserPrefs.isUserLogin());
        assertEquals(View.VISIBLE, settings.loginItem.getVisibility());
        assertEquals("Register", settings.registerText.getText().toString());
    }
}

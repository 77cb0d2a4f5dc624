/*
 * RegisterActivity is tested in both of its modes against the service, and each result is read
 * back through the API rather than from the screen. An empty form first yields three messages. A
 * filled form then upgrades the signed-up guest, keeping its id and marking it logged in. Updating
 * prefills the form from a profile stored through the API, still demands a password, and sends the
 * changed name.
 */
package com.ixravik.football;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ixravik.football.Model.Profile;
import com.ixravik.football.Model.ReqRegisterNewUser;
import com.ixravik.football.View.Activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.support.UserPrefs;

import static com.ixravik.football.LoginTest.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends SignedInTest {

    /**
     * The REGISTER_TYPE extra is only put for an update; without it the screen opens as a new
     * registration, labelled Register.
     */
    static RegisterActivity open(boolean update) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        if (update)
            intent.putExtra("REGISTER_TYPE", true);
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    @Test
    public void registerChecksTheFormAndSendsTheBirthDate() throws Exception {
        String user = signUp();
        RegisterActivity register = open(false);
        assertEquals("Register", register.registerButton.getText().toString());
        register.registerButton.performClick();
        waitFor(() -> messages(register).size() == 3);
        assertTrue(messages(register).containsAll(Arrays.asList("Please enter your name.",
                "Please enter your e-mail address.", "Please enter your password.")));

        // nanoTime keeps the address unique, since every test in the JVM shares one service.
        String email = "reg" + System.nanoTime() + "@example.com";
        register.nameInput.setText("Eva Fern");
        register.emailInput.setText(email);
        register.passwordInput.setText("eva123");
        register.genderSpinner.setSelection(1);
        register.birthDateText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March: the screen shows 05/03/2000 as
        // day/month/year, while the service keeps 03/05/2000 as month/day/year.
        picker.updateDate(2000, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05/03/2000", register.birthDateText.getText().toString());
        register.registerButton.performClick();
        // Finishing is the sign the form went through; the result code and stored login are
        // checked after it.
        waitFor(register::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals(user, UserPrefs.getUserId());
        assertTrue(UserPrefs.isUserLogin());
        Profile profile = api().getProfile(user).execute().body();
        assertEquals("Eva Fern", profile.getName());
        assertEquals(email, profile.getEmail());
        assertEquals("03/05/2000", profile.getDateofbirth());
        // Spinner position 1 arrives at the service as gender 1.
        assertEquals(Integer.valueOf(1), profile.getGender());
    }

    @Test
    public void updatePrefillsTheProfileAndSendsTheChanges() throws Exception {
        String user = signUp();
        String email = "upd" + System.nanoTime() + "@example.com";
        ReqRegisterNewUser registered = new ReqRegisterNewUser();
        registered.setUserID(user);
        registered.setName("Finn Gale");
        registered.setEmail(email);
        registered.setPassword("finn123");
        registered.setAddress("2 Hill Lane");
        registered.setGender(1);
        registered.setDateDay(20);
        registered.setDateMonth(11);
        registered.setDateYear(1995);
        // Storing the profile through the API first gives the update screen known values to
        // prefill.
        api().registerNewUser(registered).execute();

        RegisterActivity update = open(true);
        // The prefill arrives asynchronously, so the name is awaited before any field is read.
        waitFor(() -> update.nameInput.getText().toString().equals("Finn Gale"));
        assertEquals("Update profile", update.registerButton.getText().toString());
        assertEquals(email, update.emailInput.getText().toString());
        assertEquals("20/11/1995", update.birthDateText.getText().toString());
        assertEquals("2 Hill Lane", update.addressInput.getText().toString());
        assertEquals(1, update.genderSpinner.getSelectedItemPosition());

        update.nameInput.setText("Finn Gale-Hart");
        update.registerButton.performClick();
        // An update without a password is refused on the screen, and the activity stays open.
        waitFor(() -> messages(update).contains("Please enter your password."));
        assertFalse(update.isFinishing());
        update.passwordInput.setText("finn456");
        update.registerButton.performClick();
        waitFor(update::isFinishing);
        Profile profile = api().getProfile(user).execute().body();
        assertEquals("Finn Gale-Hart", profile.getName());
        // The date is unchanged and again stored month first: 20/11/1995 on screen, 11/20/1995 at
        // the service.
        assertEquals("11/20/1995", profile.getDateofbirth());
        assertEquals(user, UserPrefs.getUserId());
    }
}

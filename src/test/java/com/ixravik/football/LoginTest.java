/*
 * Robolectric tests of the sign-in screen, each built fresh with its e-mail and password typed in
 * and its button tapped. A correct sign-in finishes with RESULT_OK and stores the account that
 * signed in. Empty or malformed input only shows an info sheet and sends nothing. A wrong password
 * shows its message and leaves the user stored by signUp in place. Messages are read from the
 * InfoSheet fragments attached to each activity.
 */
package com.ixravik.football;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.ixravik.football.View.Activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.support.UserPrefs;
import app.ui.sheet.InfoSheet;

import static com.ixravik.football.MoreTabTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends SignedInTest {

    /** The texts of the info sheets the screen shows. */
    static List<String> messages(FragmentActivity activity) {
        // Sheets whose infoText view is not yet created are skipped, so the list can grow while
        // the looper runs, which is why callers wait on it instead of reading it once.
        List<String> texts = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment instanceof InfoSheet && ((InfoSheet) fragment).infoText != null)
                texts.add(((InfoSheet) fragment).infoText.getText().toString());
        return texts;
    }

    static LoginActivity signIn(String email, String password) {
        // Each call builds a new activity and returns right after the tap without waiting, so
        // every caller chooses what to wait for and each activity's messages stay separate.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.emailEdit.setText(email);
        login.passwordEdit.setText(password);
        login.registerButton.performClick();
        return login;
    }

    @Test
    public void signInStoresTheUserAndReturnsOk() throws Exception {
        signUp();
        LoginActivity login = signIn("dan@example.com", "dan123");
        // The activity finishes only after the service has answered.
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The id saved by signUp is replaced with the id of the account that signed in.
        assertEquals("u4", UserPrefs.getUserId());
        assertTrue(UserPrefs.isUserLogin());
    }

    @Test
    public void emptyAndInvalidEmailAreShownAndNothingIsSent() throws Exception {
        String user = signUp();
        LoginActivity empty = signIn("", "");
        // With both fields empty a single combined message is shown, not one message for each
        // field.
        waitFor(() -> messages(empty).size() == 1);
        assertEquals("Please enter your e-mail address and password.", messages(empty).get(0));

        LoginActivity noEmail = signIn("", "dan123");
        waitFor(() -> messages(noEmail).contains("Please enter your e-mail address."));
        LoginActivity invalid = signIn("dan@", "dan123");
        waitFor(() -> messages(invalid).contains("Please enter a valid e-mail address."));
        // A request would be answered with the wrong e-mail or password message.
        settle();
        // After the wait, each screen still has only its validation message, so no request was
        // answered with another sheet.
        assertEquals(1, messages(noEmail).size());
        assertEquals(1, messages(invalid).size());
        assertFalse(invalid.isFinishing());
        assertEquals(user, UserPrefs.getUserId());
    }

    @Test
    public void wrongPasswordShowsTheMessageAndKeepsTheUser() throws Exception {
        String user = signUp();
        LoginActivity login = signIn("dan@example.com", "wrong");
        waitFor(() -> messages(login).contains("Wrong e-mail address or password."));
        assertFalse(login.isFinishing());
        assertEquals(user, UserPrefs.getUserId());
        // A failed sign-in leaves the id from signUp stored, yet the login flag stays false.
        assertFalse(UserPrefs.isUserLogin());
    }
}

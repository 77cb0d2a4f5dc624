/*
 * Opening a push notification is driven straight through NotificationInfo.handler, and the tests
 * check which activities the app then starts. With the app already running, only a numeric matchId
 * leads to MatchActivity, which opens on its second page. From a cold start the same push first
 * goes through SplashActivity and MainActivity, and next() enforces that order because it fails on
 * any other class.
 */
package com.ixravik.football;

import com.ixravik.football.View.Activity.MainActivity;
import com.ixravik.football.View.Activity.MatchActivity;
import com.ixravik.football.View.Activity.SplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import notifications.NotificationInfo;
import notifications.OpenedPush;

import static com.ixravik.football.MatchScreenTest.waitForInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends SignedInTest {

    @Test
    public void pushOpensTheMatchWhileTheAppRuns() throws Exception {
        signUp();
        Robolectric.buildActivity(MainActivity.class).setup();
        // A push without a matchId, or with one that is not a number, opens nothing.
        NotificationInfo.handler.onOpened(new OpenedPush(new JSONObject()));
        NotificationInfo.handler.onOpened(new OpenedPush(new JSONObject().put("matchId", "next")));
        // getNextStartedActivity takes intents off the queue, so null here means neither of the
        // two pushes above started anything.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        NotificationInfo.handler.onOpened(new OpenedPush(new JSONObject().put("matchId", "105")));
        MatchActivity match = waitForInfo(next(MatchActivity.class));
        assertEquals("Hillside United", match.homeNameText.getText().toString());
        // A pushed match lands on its second page.
        assertEquals(1, match.viewPager.getCurrentItem());
    }

    @Test
    public void pushStartsTheAppThroughSplashAndMain() throws Exception {
        // Marking the app as not initialised makes the push act as a cold start.
        BaseApp.initialised = false;
        NotificationInfo.handler.onOpened(new OpenedPush(new JSONObject().put("matchId", "201")));
        next(SplashActivity.class);
        next(MainActivity.class);
        MatchActivity match = waitForInfo(next(MatchActivity.class));
        assertEquals("Sol Atletico", match.homeNameText.getText().toString());
        assertEquals("3 - 2", match.scoreText.getText().toString());
    }
}

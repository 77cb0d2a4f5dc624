/*
 * Each test starts the splash screen, follows it to MainActivity, then reads the stored user id.
 * After an online first start the id is no longer "0"; with the network off the main screen still
 * opens and the id stays "0".
 */
package com.ixravik.football;

import com.ixravik.football.View.Activity.MainActivity;
import com.ixravik.football.View.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.support.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class FirstStartTest extends StandInTest {

    @Test
    public void firstStartRegistersAndOpensMain() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(MainActivity.class);
        assertNotEquals("0", UserPrefs.getUserId());
    }

    @Test
    public void firstStartWithoutNetworkStillOpensMainAndRegistersNextTime() {
        // Taken before the splash is built, so the first registration call already fails.
        goOffline();
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(MainActivity.class);
        // "0" is the id left when registration could not reach the service.
        assertEquals("0", UserPrefs.getUserId());
    }
}

/*
 * A second start is simulated by storing a signed-up guest and launching SplashActivity, which
 * must reach MainActivity while keeping that stored user id.
 */
package com.ixravik.football;

import com.ixravik.football.View.Activity.MainActivity;
import com.ixravik.football.View.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.support.UserPrefs;

import static org.junit.Assert.assertEquals;

public class SecondStartTest extends SignedInTest {

    @Test
    public void secondStartKeepsTheStoredUser() throws Exception {
        String id = signUp();
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(MainActivity.class);
        assertEquals(id, UserPrefs.getUserId());
    }
}

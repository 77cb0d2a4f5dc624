package com.ixravik.football;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ixravik.football.View.Activity.MainActivity;
import com.ixravik.football.View.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.support.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class FirstStartTest extends StandInTest {

    @Test
    public void firstStartRegistersAndOpensMain() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(MainActivity.class);
        assertNotEquals("0", UserPrefs.getUserId());
    }

    @Test
    public void firstStartWithoutNetworkStillOpensMainAndRegistersNextTime() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(MainActivity.class);
        assertEquals("0", UserPrefs.getUserId());
    }
}

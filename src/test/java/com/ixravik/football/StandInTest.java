package com.ixravik.football;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ixravik.football.View.Custom.StatusView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import app.network.api.ApiHolder;
import app.support.UserPrefs;
import stubs.football.FootballService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the football service stand-in once for the test JVM and points the app at it; each test
 * starts as a new install (empty preferences).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    public static FootballService service;

    @Before
    public void pointAtStandIn() {
        if (service == null) {
            service = FootballService.start();
            System.setProperty("football.api.url", service.url() + "Service1.svc/");
            System.setProperty("football.media.url", service.url());
        }
        UserPrefs.instance = null;
    }

    /** Runs the main looper (where the answers arrive) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in 10 s");
                }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device loses its network, so the app's requests may be answered by its cache alone. */
    public static void goOffline() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
    }

    /** Waits until no request of the app is in flight, and runs the answers that came back. */
    public static void waitForAnswers() {
        waitFor(() -> ApiHolder.client.dispatcher().runningCallsCount() + ApiHolder.client.dispatcher().queuedCallsCount() == 0);
    }

    /** A pull to refresh (what its listener calls) that the service refuses, for a user it no longer knows. */
    public static void refreshRefused(SwipeRefreshLayout layout, StatusView status, Runnable refresh) {
        UserPrefs.setUserId("gone");
        layout.setRefreshing(true);
        refresh.run();
        waitForAnswers();
        assertEquals(status.getContext().getString(R.string.infoErrorData), status.statusText.getText().toString());
        assertFalse(layout.isRefreshing());
    }

    /** Waits for the activity that the app starts next, and launches it. */
    public static <T extends Activity> T next(Class<T> type) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!started[0].getComponent().getClassName().equals(type.getName())) {
            fail("started " + started[0].getComponent());
        }
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }
}

/*
 * Signs up, opens the main screen and waits for exactly one DailyPointDialog, then checks that
 * every day view reads "10" and that the fourth and fifth days carry the red and green
 * backgrounds. A second start follows, and once no HTTP call is still running the count must still
 * be one.
 */
package com.ixravik.football;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiHolder;
import app.ui.sheet.DailyPointDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DailyPointsTest extends SignedInTest {

    @Test
    public void mainScreenShowsTheDailyPointsOnceADay() throws Exception {
        signUp();
        startMain();
        // The dialog appears only after the network answer, so the test waits for it instead of
        // asserting at once.
        waitFor(() -> dailyDialogs().size() == 1);
        DailyPointDialog dialog = dailyDialogs().get(0);
        assertTrue(dialog.isShowing());
        for (TextView day : dialog.dayViews)
            assertEquals("10", day.getText().toString());
        // Indexes 3 and 4 are the fourth and fifth day views; the resource each background was
        // created from tells red from green.
        assertEquals(R.drawable.daily_point_red, shadowOf(dialog.dayViews.get(3).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.daily_point_green, shadowOf(dialog.dayViews.get(4).getBackground()).getCreatedFromResId());

        // a second start on the same day gets no points, so no dialog
        startMain();
        // Waiting until the client's dispatcher has no running calls makes sure the second start's
        // answer has been handled before the count is read.
        waitFor(() -> ApiHolder.client.dispatcher().runningCallsCount() == 0);
        assertEquals(1, dailyDialogs().size());
    }

    /**
     * Filters ShadowDialog's shown dialogs down to DailyPointDialog instances, so other dialogs
     * never change the count.
     */
    static List<DailyPointDialog> dailyDialogs() {
        List<DailyPointDialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog instanceof DailyPointDialog)
                shown.add((DailyPointDialog) dialog);
        return shown;
    }
}

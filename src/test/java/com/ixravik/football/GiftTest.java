package com.ixravik.football;

import android.content.Intent;
import android.view.View;

import com.ixravik.football.View.Activity.GiftActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.support.UserPrefs;
import app.ui.sheet.GiftDialog;
import app.ui.sheet.InfoSheet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the gift screen: info dialog once, detail, and a purchase. */
public class GiftTest extends StandInTest {

    /** The gift screen as the shop grid starts it. */
    private static GiftActivity startGift(int giftId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftActivity.class).putExtra("GIFT_ID", giftId);
        return Robolectric.buildActivity(GiftActivity.class, intent).setup().get();
    }

    /** The gift screen, once its detail has arrived. */
    private static GiftActivity openGift(int giftId) {
        GiftActivity gift = startGift(giftId);
        waitFor(() -> gift.toolView.itemText.length() > 0);
        return gift;
    }

    /** Taps buy and returns the text of the info sheet that answers. */
    private static String buy(GiftActivity gift) {
        gift.buyNowButton.performClick();
        InfoSheet[] sheet = new InfoSheet[1];
        waitFor(() -> (sheet[0] = (InfoSheet) gift.getSupportFragmentManager().findFragmentByTag("infoMessage")) != null
                && sheet[0].infoText != null);
        return sheet[0].infoText.getText().toString();
    }

    @Test
    public void giftScreenShowsInfoOnceDetailAndBuys() {
        UserPrefs.setUserId("u3");
        GiftActivity gift = openGift(1);
        GiftDialog dialog = (GiftDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());

        assertEquals("Club scarf", gift.titleText.getText().toString());
        assertEquals("A knitted scarf in the colours of your club.", gift.descriptionText.getText().toString());
        assertEquals("100", gift.giftPointText.getText().toString());
        assertEquals(View.GONE, gift.drawText.getVisibility());
        int points = Integer.parseInt(gift.toolView.itemText.getText().toString());
        assertEquals("You bought Club scarf.", buy(gift));
        assertEquals(String.valueOf(points - 100), gift.toolView.itemText.getText().toString());

        // A draw gift, opened again in the same install: no info dialog, the draw label and button.
        GiftActivity draw = openGift(3);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(shown -> shown instanceof GiftDialog).count());
        assertEquals(View.VISIBLE, draw.drawText.getVisibility());
        assertEquals(draw.getString(R.string.joinDraw), draw.buyNowButton.getText().toString());

        // A gift the service does not know ends in the error state.
        GiftActivity unknown = startGift(99);
        waitForAnswers();
        assertEquals(View.GONE, unknown.statusView.progressBar.getVisibility());
        assertEquals(unknown.getString(R.string.infoErrorData), unknown.statusView.statusText.getText().toString());
    }
}

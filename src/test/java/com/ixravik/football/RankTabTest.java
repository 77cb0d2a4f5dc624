/*
 * The rank tab is checked on a fresh install. The test starts at SplashActivity without signing
 * up, so the app creates the guest itself and its name starts with "Guest ". After the daily point
 * dialog appears, the third bottom item selects pager page 2. Its UserRankFragment holds the
 * user's own row, a gift grid whose cards open GiftActivity, and a top list on its second tab.
 */
package com.ixravik.football;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixravik.football.View.Activity.GiftActivity;
import com.ixravik.football.View.Activity.MainActivity;
import com.ixravik.football.View.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.football.list.ShopAdapter;
import app.ui.football.UserRankFragment;
import app.ui.sheet.DailyPointDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the rank tab with the user's own row, the gift grid and the top list. */
public class RankTabTest extends StandInTest {

    /**
     * Reads a row's text by view id. The position must already be bound, otherwise
     * findViewHolderForAdapterPosition gives null, which is why each call follows a waitFor on the
     * child count.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void rankTabShowsOwnRowGiftGridAndTopList() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = next(MainActivity.class);
        // The daily point (10) is given before the tab is opened.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown instanceof DailyPointDialog));
        main.bottomNavigation.setSelectedItemId(R.id.navigation_tab3);
        // Idling runs the page change that the selection posts, so getCurrentItem is read after
        // it.
        shadowOf(getMainLooper()).idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        UserRankFragment rank = main.tableFragment;

        waitFor(() -> rank.userNameText.length() > 0);
        assertTrue(rank.userNameText.getText().toString().startsWith("Guest "));
        assertEquals("G", rank.countryImage.getText().toString().substring(0, 1));
        assertEquals("10", rank.userPointText.getText().toString());
        assertTrue(rank.rankPositionText.getText().toString().matches("\\d+\\."));

        RecyclerView grid = rank.giftsTab.recyclerView;
        waitFor(() -> grid.getChildCount() == 4);
        assertEquals("Match ticket", text(grid, 1, R.id.txtTitle));
        assertEquals("500", text(grid, 1, R.id.txtGiftPoint));
        ((ShopAdapter.ShopHolder) grid.findViewHolderForAdapterPosition(1)).card.performClick();
        Intent gift = shadowOf(main).getNextStartedActivity();
        assertEquals(GiftActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals(2, gift.getIntExtra("GIFT_ID", -1));

        rank.tabLayout.getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, rank.viewPager.getCurrentItem());
        RecyclerView top = rank.topTab.recyclerView;
        // More than four rows means the first two ranks are laid out before they are read.
        waitFor(() -> top.getChildCount() > 4);
        assertEquals("1.", text(top, 0, R.id.txtRankPosition));
        assertEquals("Anna Berg", text(top, 0, R.id.txtUserName));
        assertEquals("AB", text(top, 0, R.id.imgCountry));
        assertEquals("2.", text(top, 1, R.id.txtRankPosition));
        assertEquals("Ben Cole", text(top, 1, R.id.txtUserName));
    }
}

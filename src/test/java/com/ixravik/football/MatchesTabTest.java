/*
 * Robolectric tests of the matches tab. The country comes from the country sheet or from a JSON
 * country stored in preferences. The tab then shows a seven-day strip with today in the middle and
 * a list that starts with a league header followed by its matches. Tapping a day or picking a date
 * in the date picker reloads that list with a new adapter, which the tests detect by identity.
 * They also cover the favourite star across a refresh, the empty-day message and its layout, and
 * that the sheet is forced only until a country is kept.
 */
package com.ixravik.football;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixravik.football.View.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;

import app.football.list.MatchAdapter;
import app.support.UserPrefs;
import app.ui.football.DailyMatchFragment;
import app.ui.football.MainTabFragment;
import app.ui.sheet.CountrySheet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MatchesTabTest extends SignedInTest {

    /**
     * This is the stored form of a country with id 1 and two leagues. Putting it under the key
     * Country lets the main screen start without forcing the sheet.
     */
    static final String NORTHLAND = "{\"ID\":1,\"Name\":\"Northland\",\"Leagues\":[{\"ID\":1,\"Name\":\"North League\"},{\"ID\":3,\"Name\":\"North Cup\"}]}";

    @Test
    public void countryDayAndDateChooseTheMatchesShown() throws Exception {
        signUp();
        MainActivity main = startMain();
        MainTabFragment tab = main.matchesFragment;
        CountrySheet sheet = sheet(main);
        waitFor(() -> sheet.countries != null);
        // Mixed-case input still narrows the list to one country, so the search does not depend on
        // letter case.
        sheet.searchEdit.setText("nORTH");
        assertEquals(1, sheet.countryList.getAdapter().getItemCount());
        row(sheet.countryList, 0).performClick();

        // today, in the middle of the day strip: the league header, then its matches
        DailyMatchFragment daily = tab.dailyFragment;
        waitFor(() -> daily.dayMatchesAdapter != null);
        assertEquals("Northland", tab.countryName.getText().toString());
        assertEquals(7, daily.dailyAdapter.getItemCount());
        assertEquals(3, daily.dayMatchesAdapter.getItemCount());
        assertEquals("North League", text(row(daily.matchRecycler, 0), R.id.txtLeagueName));
        assertEquals("Hillside United", text(row(daily.matchRecycler, 1), R.id.txtHomeTeam));

        MatchAdapter today = daily.dayMatchesAdapter;
        // With today at index 3, index 4 is the next day.
        row(daily.calendarRecycler, 4).performClick();
        waitFor(() -> daily.dayMatchesAdapter != today);
        assertEquals("North Cup", text(row(daily.matchRecycler, 0), R.id.txtLeagueName));

        // the picked date becomes the middle of a new strip, and its matches are shown
        MatchAdapter tomorrow = daily.dayMatchesAdapter;
        // Two days ago is used, so the strip's middle cell (index 3) must show that day of the
        // month and the list must show a finished result.
        LocalDate day = LocalDate.now().minusDays(2);
        pickDate(tab, day);
        waitFor(() -> daily.dayMatchesAdapter != tomorrow);
        assertEquals(String.valueOf(day.getDayOfMonth()), text(row(daily.calendarRecycler, 3), R.id.txtDay));
        assertEquals("1 - 3", text(row(daily.matchRecycler, 1), R.id.txtMatchResult));
    }

    @Test
    public void favouriteStarIsKeptByTheService() throws Exception {
        signUp();
        UserPrefs.getInstance().putString("Country", NORTHLAND);
        DailyMatchFragment daily = startMain().matchesFragment.dailyFragment;
        waitFor(() -> daily.dayMatchesAdapter != null);
        MatchAdapter shown = daily.dayMatchesAdapter;
        row(daily.matchRecycler, 1).findViewById(R.id.imgFavourite).performClick();
        // The adapter's item is flagged only once the service has answered the star tap.
        waitFor(() -> Boolean.TRUE.equals(shown.items.get(1).getUserFavourited()));

        // pull to refresh: the row comes back from the service with its star set
        pull(daily.swipeRefreshLayout);
        waitFor(() -> daily.dayMatchesAdapter != shown);
        ImageView star = row(daily.matchRecycler, 1).findViewById(R.id.imgFavourite);
        // getCreatedFromResId proves the star was inflated from ic_favorited after the reload, not
        // just tinted.
        assertEquals(R.drawable.ic_favorited, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aDayWithNoMatchesShowsItsMessage() throws Exception {
        signUp();
        UserPrefs.getInstance().putString("Country", NORTHLAND);
        MainTabFragment tab = startMain().matchesFragment;
        // A date thirty days ahead is used as a day with no matches.
        pickDate(tab, LocalDate.now().plusDays(30));

        // the message is set while the list lays out, and still gets the room to show
        TextView message = tab.dailyFragment.statusView.statusText;
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(message.getContext().getString(R.string.infoEmptyMatchs), message.getText().toString());
        // A width larger than the total padding shows the message got room for its text and was
        // not laid out at zero width.
        assertTrue(message.getWidth() > message.getTotalPaddingLeft() + message.getTotalPaddingRight());
    }

    @Test
    public void countryChoiceIsForcedOnlyOnFirstUse() throws Exception {
        signUp();
        MainActivity first = startMain();
        CountrySheet sheet = sheet(first);
        // Cancelling the forced sheet without a choice makes the screen show a new sheet instance.
        sheet.getDialog().cancel();
        shadowOf(getMainLooper()).idle();
        CountrySheet again = sheet(first);
        assertNotSame(sheet, again);
        waitFor(() -> again.countries != null);
        // Choosing row 1 dismisses the sheet and stores Southland, which the next start then
        // reads.
        row(again.countryList, 1).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(sheet(first));

        // the choice is kept: the next start shows it without asking
        MainActivity second = startMain();
        assertNull(sheet(second));
        assertEquals("Southland", second.matchesFragment.countryName.getText().toString());
    }

    /** The calendar button, then the day in its date picker. */
    static void pickDate(MainTabFragment tab, LocalDate day) {
        tab.calendarImage.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static CountrySheet sheet(MainActivity main) {
        // The result is null when no sheet is attached.
        return (CountrySheet) main.getSupportFragmentManager().findFragmentByTag("CountrySheet");
    }

    /** What a pull on the list does: the layout's own refresh listener runs. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}

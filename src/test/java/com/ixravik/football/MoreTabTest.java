/*
 * Robolectric tests of the More tab. One seeds a club favourite, a match favourite and a guess
 * through the API, opens the tab, and checks the user name, the clubs, favourites and guesses
 * lists, and the settings button. The other makes a guess on a match screen opened the way a
 * guesses row opens it, and expects the guesses list to show it once the result returns. List
 * contents are compared as the flat text of their visible TextViews, so regular expressions can
 * check order and neighbouring texts.
 */
package com.ixravik.football;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.ReqNewGuess;
import com.ixravik.football.Model.ReqSetMatchFavourite;
import com.ixravik.football.Model.ReqUserClubFavourite;
import com.ixravik.football.View.Activity.MainActivity;
import com.ixravik.football.View.Activity.MatchActivity;
import com.ixravik.football.View.Activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ui.football.MoreTabFragment;
import app.ui.football.MatchListFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MoreTabTest extends SignedInTest {

    /** Runs the main looper for half a second, so the answers to requests already sent have arrived. */
    static void settle() {
        // This uses the wall clock, not Robolectric's clock, so the wait is real time while
        // waitFor keeps the looper running.
        long start = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > start + 500);
    }

    /** Every text shown inside the view. */
    static String shown(View view) {
        // A visible TextView contributes its text followed by a bar. An invisible one contributes
        // nothing, while other groups are walked depth first. For example, a row with a visible
        // "Riverside FC" and a hidden score gives "Riverside FC|".
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
            return ((TextView) view).getText() + "|";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.append(shown(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }

    static MoreTabFragment openMoreTab(MainActivity main) {
        // The fourth bottom item is selected. The wait needs both pager index 3 and the More
        // fragment's inner pager, which exists only once that fragment's view has been created.
        main.bottomNavigation.setSelectedItemId(R.id.navigation_tab4);
        waitFor(() -> main.viewPager.getCurrentItem() == 3 && main.moreFragment.viewPager != null);
        return main.moreFragment;
    }

    @Test
    public void moreTabShowsOwnRowFavouritesAndGuessesAndOpensSettings() throws Exception {
        String user = signUp();
        // Favourites and the guess are stored straight through the API before the screen starts,
        // so the tab must show them on its first load.
        ReqUserClubFavourite club = new ReqUserClubFavourite();
        club.setUserID(user);
        club.setClubID(1);
        api().setUserClubFavourite(club).execute();
        ReqSetMatchFavourite match = new ReqSetMatchFavourite();
        match.setUserID(user);
        match.setMatchID(107);
        api().setMatchFavourite(match).execute();
        ReqNewGuess guess = new ReqNewGuess();
        guess.setUserID(user);
        guess.setMatchID(106);
        guess.setUserChoice(2);
        api().setNewGuess(guess).execute();
        // The user name is read from the service rather than hard-coded, so the check holds for
        // whatever name signUp produced.
        String name = api().getUserRow(user).execute().body().getUserName();

        MoreTabFragment more = openMoreTab(startMain());
        waitFor(() -> more.userNameText.getText().toString().equals(name));
        waitFor(() -> shown(more.clubsTab.recyclerView).contains("Riverside FC"));
        // The pattern requires Forest Rovers to come before Riverside FC in the favourites list.
        waitFor(() -> shown(more.favouritesTab.recyclerView).matches(".*Forest Rovers\\|.*Riverside FC\\|.*"));
        more.tabLayout.getTabAt(2).select();
        // The guessed match with the chosen side (away: Harbour Town).
        waitFor(() -> more.guessesTab.recyclerView != null
                && shown(more.guessesTab.recyclerView).matches(".*Riverside FC\\|[^|]*\\|Harbour Town\\|Harbour Town\\|.*"));

        more.settingsButton.performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // The favourites tab reloads page 0, through the same call its pull runs.
        refreshRefused(more.favouritesTab.swipeRefreshLayout, more.favouritesTab.statusView, () -> MatchListFragment.reloadPage(more.favouritesTab, 0));
    }

    @Test
    public void guessMadeFromTheGuessesListShowsThereOnReturn() throws Exception {
        signUp();
        MainActivity main = startMain();
        MoreTabFragment more = openMoreTab(main);
        more.tabLayout.getTabAt(2).select();
        waitFor(() -> more.guessesTab.adapter != null);
        // A new user starts with no guesses.
        assertEquals(0, more.guessesTab.adapter.items.size());

        // Opens the match screen as a row of the guesses list does (starter page 30).
        main.uiHelper.navigator.openMatchWithInfo(new MMatchListInfo(107, 0, 30, false));
        Intent open = shadowOf(main).getNextStartedActivity();
        MatchActivity matchScreen = Robolectric.buildActivity(MatchActivity.class, open).setup().get();
        waitFor(() -> matchScreen.infoFragment != null && matchScreen.infoFragment.guessHomeImage != null);
        // The home side, Forest Rovers, is chosen, and the test waits for the shares to appear as
        // proof the guess was stored.
        matchScreen.infoFragment.guessHomeImage.performClick();
        waitFor(() -> matchScreen.infoFragment.guessRateLayout.getVisibility() == View.VISIBLE);
        matchScreen.onBackPressed();
        // The match screen's result is delivered back to the main activity, which must refresh the
        // guesses list.
        shadowOf(main).receiveResult(open, shadowOf(matchScreen).getResultCode(), shadowOf(matchScreen).getResultIntent());

        // The expected order is the home club, one text, the away club, and then the chosen side,
        // here the home club.
        waitFor(() -> shown(more.guessesTab.recyclerView).matches(".*Forest Rovers\\|[^|]*\\|Riverside FC\\|Forest Rovers\\|.*"));
    }
}

/*
 * Robolectric tests of the match screen, started as a list row starts it, with the MMatchListInfo
 * of one seeded match. They check the header, the info tab (venue, referee, guess shares, both
 * clubs' last matches), the events, players and stats pages, and taps on the crests that open team
 * screens. A favourite set on a second match screen must come back through the activity result to
 * the first screen's list. Guess buttons send one guess with a confirmation sheet and then lock,
 * and they stay locked on finished matches. When the service refuses the detail, nothing opens and
 * back finishes the screen as cancelled.
 */
package com.ixravik.football;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.ixravik.football.Model.GuessResults;
import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.MatchDetailEvents;
import com.ixravik.football.View.Activity.MatchActivity;
import com.ixravik.football.View.Activity.TeamActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import app.football.list.MatchEventsAdapter;
import app.support.UserPrefs;
import app.ui.football.MatchStatsFragment;
import app.ui.football.ListFragment;
import app.ui.football.MatchDetailFragment;
import app.ui.sheet.InfoSheet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MatchScreenTest extends SignedInTest {

    /** Starts the match screen as a list row does. */
    private static MatchActivity startMatch(int matchId) {
        // The extra goes under the key MatchListInfo, as a row passes it, and setup runs the
        // activity through create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class)
                .putExtra("MatchListInfo", new MMatchListInfo(matchId, 0, 10, false));
        return Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
    }

    /** Starts the match screen and waits for its info tab's last matches. */
    private static MatchActivity openMatch(int matchId) {
        return waitForInfo(startMatch(matchId));
    }

    static MatchActivity waitForInfo(MatchActivity match) {
        // Both conditions are needed, because the info fragment exists before its last-matches
        // adapter, which is set only once that list has arrived.
        waitFor(() -> match.infoFragment != null && match.infoFragment.lastMatchesAdapter != null);
        return match;
    }

    private static InfoSheet sheet(MatchDetailFragment info) {
        // The looper is idled first so that a pending sheet transaction is committed before the
        // lookup by the tag infoMessage; a null result means no sheet was shown.
        shadowOf(getMainLooper()).idle();
        return (InfoSheet) info.getChildFragmentManager().findFragmentByTag("infoMessage");
    }

    @Test
    public void matchScreenShowsHeaderPagesAndOpensTeams() throws Exception {
        signUp();
        MatchActivity match = openMatch(101);
        assertEquals("Riverside FC", match.homeNameText.getText().toString());
        assertEquals("Hillside United", match.awayNameText.getText().toString());
        assertEquals("2 - 1", match.scoreText.getText().toString());
        assertEquals("North League", match.leagueText.getText().toString());
        assertEquals("4-3-3", match.awayFormationText.getText().toString());
        assertEquals(4, match.tabLayout.getTabCount());

        // Info tab: venue, referee, the shares of the seed's two guesses, both clubs' last matches.
        MatchDetailFragment info = match.infoFragment;
        assertEquals("River Park", info.stadiumText.getText().toString());
        assertEquals("A. Judge", info.refereeText.getText().toString());
        assertEquals(View.VISIBLE, info.guessRateLayout.getVisibility());
        // The share text is the count, then the percentage after "(%", then a closing bracket and
        // a space. With one of the seed's two guesses on the home side, it reads 1 and 50.0, while
        // the third choice reads 0 and 0.0.
        assertEquals("1(%50.0) ", info.progressText1.getText().toString());
        assertEquals("0(%0.0) ", info.progressText3.getText().toString());
        assertEquals(2, info.lastMatchesAdapter.getItemCount());

        // The pager moves to its last page, index 3. The test then waits for the events, players
        // and stats data together, since each arrives on its own.
        match.viewPager.setCurrentItem(3);
        waitFor(() -> match.eventsFragment.listAdapter != null && match.playersFragment.players != null
                && match.statsFragment.statsAdapter != null);
        assertEquals(8, match.eventsFragment.listAdapter.getItemCount());
        assertEquals(9, match.statsFragment.statsAdapter.getItemCount());
        // Goalkeeper and 4-4-2: four lines of the home side.
        assertEquals(4, match.playersFragment.formationContainer.getChildCount());

        // The away crest opens the team screen with the away club's id, 2.
        match.awayImage.performClick();
        Intent team = shadowOf(match).getNextStartedActivity();
        assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(2, team.getIntExtra("TEAM_ID", 0));

        // A match without a venue shows its referee alone.
        MatchDetailFragment noVenue = openMatch(205).infoFragment;
        assertEquals("D. Arbitro", noVenue.refereeText.getText().toString());
        assertEquals(View.GONE, noVenue.stadiumPanel.getVisibility());

        ListFragment events = match.eventsFragment;
        // Each page's own reload call is handed to refreshRefused, together with that page's
        // refresh layout and status view.
        refreshRefused(events.refreshLayout, events.statusView, () -> events.loadList(events.matchId));
        MatchStatsFragment stats = match.statsFragment;
        refreshRefused(stats.swipeRefreshLayout, stats.statusView, () -> stats.loadStats(stats.matchId));
    }

    @Test
    public void eventRowReusedForAnEventWithoutPlayersShowsNoNames() {
        // Both sides are bound, because the home and away rows are filled separately.
        for (int side = 1; side <= 2; side++) {
            // A named event is bound first and an unnamed one second into the same holder, so
            // names left over from recycling would show up in the check.
            MatchEventsAdapter adapter = new MatchEventsAdapter(RuntimeEnvironment.getApplication(),
                    Arrays.asList(event(side, "J. Reed", "D. Ash"), event(side, "", "")));
            // View type 2 is the same number the helper sets as each event's type.
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 2);
            adapter.onBindViewHolder(row, 0);
            adapter.onBindViewHolder(row, 1);
            // Only visible texts are collected, so the minute alone proves that neither earlier
            // name is still visible.
            assertEquals("30'|", MoreTabTest.shown(row.itemView));
        }
    }

    private static MatchDetailEvents event(int side, String player1, String player2) {
        MatchDetailEvents event = new MatchDetailEvents();
        event.setType(2);
        event.setSide(side);
        // The two events get different minutes, so seeing 30' proves the second bind replaced the
        // first.
        event.setMatchDate(player1.isEmpty() ? "30'" : "12'");
        event.setPlayer1(player1);
        event.setPlayer2(player2);
        return event;
    }

    @Test
    public void screenWithoutItsDetailOpensNothingAndGoesBack() {
        // The service refuses the detail to a user it no longer knows.
        UserPrefs.setUserId("gone");
        MatchActivity match = startMatch(101);
        // The refusal is awaited before the taps, so they run against a screen that has no
        // matchDetail.
        waitForAnswers();
        match.homeImage.performClick();
        match.onOptionsItemSelected(match.favouriteMenuItem);
        assertNull(shadowOf(match).getNextStartedActivity());
        match.onBackPressed();
        assertTrue(match.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(match).getResultCode());
    }

    @Test
    public void favouriteTogglesAndReturnsToTheListItCameFrom() throws Exception {
        String user = signUp();
        MatchActivity first = openMatch(105);
        // The info tab's last matches of both clubs, newest first: 103 opens from row 0.
        row(first.infoFragment.recyclerView, 0).findViewById(R.id.item).performClick();
        // The result variant keeps the intent, which is needed later to deliver the second
        // screen's result back to the first screen.
        ShadowActivity.IntentForResult opened = shadowOf(first).getNextStartedActivityForResult();
        MatchActivity second = Robolectric.buildActivity(MatchActivity.class, opened.intent).setup().get();
        waitFor(() -> second.matchDetail != null);
        assertEquals("Hillside United", second.homeNameText.getText().toString());

        second.onOptionsItemSelected(second.favouriteMenuItem);
        // The favourite flag is set on matchDetail once the service has answered, and only after
        // that is the service list read.
        waitFor(() -> second.matchDetail.getUserFavourited());
        assertEquals(103, (int) api().getUserMatchFavourites(user, 0).execute().body().get(0).getID());

        second.onBackPressed();
        assertTrue(second.isFinishing());
        // The system's step is done by hand here: the second screen's result code and intent go to
        // the first screen, which must then mark row 0 as favourited.
        shadowOf(first).receiveResult(opened.intent, shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
        assertTrue(first.infoFragment.lastMatchesAdapter.items.get(0).getUserFavourited());
    }

    @Test
    public void guessIsSentWithItsSheetAndSharesShown() throws Exception {
        String user = signUp();
        MatchActivity match = openMatch(108);
        MatchDetailFragment info = match.infoFragment;
        // With no guess on this match, the shares layout stays hidden.
        assertEquals(View.GONE, info.guessRateLayout.getVisibility());

        info.guessHomeImage.performClick();
        // The confirmation sheet is shown right after the tap, and its text ends with the home
        // club's name.
        assertTrue(sheet(info).info.endsWith(" Harbour Town"));
        waitFor(() -> info.guessRateLayout.getVisibility() == View.VISIBLE);
        assertEquals(1, (int) api().getMatchDetail(user, 108).execute().body().getUserGuess().getUserChoice());
        GuessResults shares = api().getMatchGuesses(108).execute().body();
        // The expected text is built from the service's own numbers in the same
        // count-and-percentage pattern, so it does not depend on how many guesses the seed holds.
        assertEquals(shares.getHomeContributer() + "(%" + shares.getHome() + ") ", info.progressText1.getText().toString());
    }

    @Test
    public void guessLocksOnFinishedMatchesAndOnceMade() throws Exception {
        String user = signUp();
        // A finished match without a guess: a tap sends nothing and shows no sheet.
        MatchActivity finished = openMatch(104);
        finished.infoFragment.guessHomeImage.performClick();
        assertNull(sheet(finished.infoFragment));
        // The points layout is hidden as well when no guess has been made.
        assertEquals(View.GONE, finished.infoFragment.guessPointLayout.getVisibility());

        // After a guess, a second tap sends nothing.
        MatchActivity open = openMatch(204);
        open.infoFragment.guessAwayImage.performClick();
        waitFor(() -> open.infoFragment.guessRateLayout.getVisibility() == View.VISIBLE);
        // The sheet is dismissed so that the next lookup returns a sheet only if the draw tap
        // shows a new one.
        sheet(open.infoFragment).dismiss();
        open.infoFragment.guessDrawImage.performClick();
        assertNull(sheet(open.infoFragment));

        // Reopened, the stored guess is repainted and locked.
        MatchDetailFragment again = openMatch(204).infoFragment;
        again.guessHomeImage.performClick();
        assertNull(sheet(again));
        // The stored choice is still 2, from the away tap, so neither the draw tap nor the home
        // tap replaced it.
        assertEquals(2, (int) api().getMatchDetail(user, 204).execute().body().getUserGuess().getUserChoice());

        // A won guess on a finished match shows its points; a lost one hides them.
        UserPrefs.setUserId("u1");
        assertEquals(View.VISIBLE, openMatch(101).infoFragment.guessPointLayout.getVisibility());
        assertEquals(View.GONE, openMatch(104).infoFragment.guessPointLayout.getVisibility());
    }
}

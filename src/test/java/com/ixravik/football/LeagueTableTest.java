/*
 * Robolectric test of the league standings in the matches tab. It signs up, stores a country with
 * two leagues so the main screen opens without asking for one, and waits for the first table. It
 * then switches the league spinner to its second entry and checks that entry's top row. Tapping
 * that row must start the team screen for the row's club.
 */
package com.ixravik.football;

import android.content.Intent;
import android.view.View;

import com.ixravik.football.View.Activity.MainActivity;
import com.ixravik.football.View.Activity.TeamActivity;

import org.junit.Test;

import app.football.list.ClubTableAdapter;
import app.support.UserPrefs;
import app.ui.football.LeagueFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LeagueTableTest extends SignedInTest {

    @Test
    public void chosenLeaguesTableOpensTheTappedTeam() throws Exception {
        signUp();
        UserPrefs.getInstance().putString("Country", MatchesTabTest.NORTHLAND);
        MainActivity main = startMain();
        LeagueFragment league = main.matchesFragment.leagueFragment;
        // A league change builds a new adapter rather than refilling the old one, so the reference
        // kept below lets the second load be detected by identity.
        waitFor(() -> league.tableAdapter != null);
        assertEquals(4, league.tableAdapter.getItemCount());

        ClubTableAdapter first = league.tableAdapter;
        league.leagueSpinner.setSelection(1);
        waitFor(() -> league.tableAdapter != first);
        View top = row(league.recyclerView, 0);
        assertEquals("Harbour Town", text(top, R.id.txtTeamName));
        assertEquals("3", text(top, R.id.txtPoint));

        top.performClick();
        Intent team = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
        // The default of 0 makes a missing TEAM_ID extra fail against the expected club id 3.
        assertEquals(3, team.getIntExtra("TEAM_ID", 0));
    }
}

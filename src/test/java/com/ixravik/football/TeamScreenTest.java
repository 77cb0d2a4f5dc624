/*
 * TeamActivity is opened for club 1 and checked for its header, its favourite toggle and its four
 * tabs, with the favourite read back from the service. openTeam waits for both the name and the
 * favourite menu item, since either may be set after setup returns.
 */
package com.ixravik.football;

import android.content.Intent;

import com.ixravik.football.View.Activity.TeamActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TeamScreenTest extends SignedInTest {

    static TeamActivity openTeam(int teamId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamActivity.class).putExtra("TEAM_ID", teamId);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class, intent).setup().get();
        waitFor(() -> team.teamName.getText().length() > 0 && team.favoriteMenuItem != null);
        return team;
    }

    @Test
    public void teamScreenShowsClubFavouriteAndTabs() throws Exception {
        String user = signUp();
        TeamActivity team = openTeam(1);
        assertEquals("Riverside FC", team.teamName.getText().toString());
        assertEquals("Northland", team.countryName.getText().toString());

        // The menu action is invoked directly rather than through a toolbar click; favorited turns
        // true once it has taken effect.
        team.onOptionsItemSelected(team.favoriteMenuItem);
        waitFor(() -> team.favorited);
        assertEquals(1, (int) api().getUserClubFavourites(user).execute().body().get(0).getID());
        // Opened again, the club shows as a favourite.
        assertEquals(R.drawable.ic_favorited, shadowOf(openTeam(1).favoriteMenuItem.getIcon()).getCreatedFromResId());

        // Tabs in page order: news, social web page, matches, players.
        team.viewPager.setCurrentItem(3);
        // After moving to the last page, the wait requires every tab to have its data before any
        // count is read.
        waitFor(() -> team.teamNewsFragment.newsAdapter != null && team.teamMatchesFragment.adapter != null
                && team.playersFragment.adapter != null && team.socialFragment.url != null);
        assertEquals(4, team.tabLayout.getTabCount());
        assertEquals("Riverside FC edge Hillside in a close derby", team.teamNewsFragment.newsAdapter.items.get(0).getTitle());
        assertEquals(1, team.teamNewsFragment.newsAdapter.getItemCount());
        // The social page URL is built from the service's base URL and the club id.
        assertEquals(service.url() + "social/1.html", shadowOf(team.socialFragment.webView).getLastLoadedUrl());
        assertEquals(4, team.teamMatchesFragment.adapter.getItemCount());
        assertEquals(12, team.playersFragment.adapter.getItemCount());
    }
}

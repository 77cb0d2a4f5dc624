package app.ui.football;

import com.ixravik.football.Model.ClubPlayers;

import app.ui.AdapterListener;

/**
 * Item callbacks for the team players list. Only the empty case has a visible effect here.
 */
public class ClubPlayersListener implements AdapterListener {

    public final TeamListFragment fragment;

    public ClubPlayersListener(TeamListFragment z) {
        this.fragment = z;
    }

    @Override
    public void onItemUpdated(Object o, int position) {
        ClubPlayers player = (ClubPlayers) o;
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onEmpty() {
        fragment.statusView.showEmptyTeamPlayers();
    }
}

/*
 * Adapter callbacks for TeamListFragment's player list. Only the empty case does anything: it
 * switches the fragment's status view to its empty-players state, and item updates and selections
 * are ignored.
 */
package app.ui.football;

import app.ui.AdapterListener;

public class ClubPlayersListener implements AdapterListener {

    public final TeamListFragment fragment;

    public ClubPlayersListener(TeamListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemUpdated(Object item, int position) {
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onEmpty() {
        fragment.statusView.showEmptyTeamPlayers();
    }
}

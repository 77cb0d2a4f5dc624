/*
 * Adapter listener for the league table: an empty table shows the league-specific empty state, a
 * tapped row opens that team by its ID through the fragment's navigator, and plain selection is
 * ignored.
 */
package app.ui.football;

import com.ixravik.football.Model.Tabelle;

import app.ui.AdapterListener;

public class TableItemListener implements AdapterListener {

    private final LeagueFragment fragment;

    public TableItemListener(LeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpty() {
        fragment.statusView.showEmptyLeague();
    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public void onItemUpdated(Object item, int position) {
        Tabelle selectedItem = (Tabelle) item;
        fragment.uiHelper.navigator.openTeam(selectedItem.getID());
    }
}

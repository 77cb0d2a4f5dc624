/*
 * Handles the standings reply for a LeagueFragment: a non-null list becomes a new ClubTableAdapter
 * stored on the fragment, attached to its RecyclerView and given a TableItemListener; a null list
 * shows the empty state, and an error shows the error state.
 */
package app.ui.football;

import com.ixravik.football.Model.Tabelle;

import java.util.List;

import app.football.list.ClubTableAdapter;
import app.network.api.ResultListener;

public class LeagueLoadCallback implements ResultListener<List<Tabelle>> {
    private final LeagueFragment fragment;

    public LeagueLoadCallback(LeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Tabelle> data) {
        // Loading is cleared first, so it is off in both the null and the non-null branch.
        fragment.statusView.setLoading(false);

        List<Tabelle> leagueTable = data;
        if (leagueTable != null) {
            fragment.tableAdapter = new ClubTableAdapter(fragment.context, leagueTable);
            fragment.recyclerView.setAdapter(fragment.tableAdapter);
            fragment.tableAdapter.listener = new TableItemListener(fragment);
        }

        else {
            fragment.statusView.showEmptyState();
        }
    }

    @Override
    public void onError() {
        fragment.statusView.showErrorState();
    }
}

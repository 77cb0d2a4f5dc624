/*
 * Shows a league picker and the selected league's standings table. Choosing a league in the
 * spinner starts a table request, and its LeagueLoadCallback builds the table adapter and writes
 * it back into tableAdapter on this fragment. initViews rebuilds the spinner from leagues and
 * reattaches a table adapter already held, so a rebuilt view reuses data kept in these fields.
 */
package app.ui.football;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.ixravik.football.Model.League;
import com.ixravik.football.Model.Tabelle;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;

import app.binding.BindView;
import app.ui.BaseFragment;
import app.football.list.ClubTableAdapter;
import app.football.list.LeagueAdapter;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;

import retrofit2.Call;

import java.util.List;

public class LeagueFragment extends BaseFragment {

    @BindView(R.id.statusView)
    public StatusView statusView;

    @BindView(R.id.spinnerLeague)
    public Spinner leagueSpinner;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * initViews fills the spinner from this list only when it is non-null; otherwise the spinner
     * has no adapter.
     */
    public List<League> leagues;
    public LeagueAdapter leagueAdapter;
    /**
     * Assigned by LeagueLoadCallback after a table loads; a non-null value is reattached by
     * initViews.
     */
    public ClubTableAdapter tableAdapter;

    @Override
    public void initViews() {
        uiHelper.setListLayout(recyclerView, true);

        if (leagues != null) {
            setupLeagues(leagues);
        }

        // A kept table is reattached and the status view is set from whether it has rows; with no
        // table, the status view is left as it is until a league is picked.
        if (tableAdapter != null) {
            recyclerView.setAdapter(tableAdapter);
            if (tableAdapter.isEmpty()) {
                statusView.showEmptyState();
            } else {
                statusView.setLoading(false);
            }
        }
    }

    public final void setupLeagues(List<League> leagues) {
        if (leagues != null) {
            leagueAdapter = new LeagueAdapter(context, leagues);
            leagueSpinner.setAdapter(leagueAdapter);
            // Each selection reported by the spinner loads the table for that league.
            leagueSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                    // The item is read from the adapter at the chosen position and must be a
                    // League for this cast to succeed.
                    League league = (League) parent.getItemAtPosition(position);
                    loadLeagueTable(league.getID());
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    private void loadLeagueTable(int leagueId) {
        // Loading is shown before the request is built; LeagueLoadCallback clears it when the
        // reply succeeds.
        statusView.setLoading(true);
        Call<List<Tabelle>> call = FootballApiClient.getInstance().getApi().getTabelle(leagueId);
        ApiRequest<List<Tabelle>> request = new ApiRequest<>(call);
        // The callback holds this fragment and writes tableAdapter back onto it.
        request.listener = new LeagueLoadCallback(this);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_t1_t2, container, false);
    }
}

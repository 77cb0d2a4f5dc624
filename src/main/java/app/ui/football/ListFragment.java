/*
 * Loads a match's events for the current user and lists them. initViews either reattaches a kept
 * MatchEventsAdapter or calls loadList, and ListRefreshListener calls loadList again on pull. A
 * successful non-null load replaces the adapter with a new one whose item events go to
 * EventsCallback, and both success and error stop the refresh spinner.
 */
package app.ui.football;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixravik.football.Model.MatchDetailEvents;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;

import java.util.List;

import app.binding.BindView;
import app.ui.BaseFragment;
import app.football.list.MatchEventsAdapter;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;
import app.support.UserPrefs;

import retrofit2.Call;

/**
 * Match events list with pull-to-refresh. The matchId field is what both the first load and refresh
 * request.
 */
public class ListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.statusView)
    public StatusView statusView;

    public MatchEventsAdapter listAdapter;

    /**
     * Defaults to 0; whatever it holds when initViews or a refresh runs is the match that gets
     * requested.
     */
    public int matchId = 0;

    @Override
    public void initViews() {
        uiHelper.setListLayout(recyclerView, true);

        // A kept adapter skips the request, so its rows change only after a pull-to-refresh.
        if (listAdapter != null) {
            recyclerView.setAdapter(listAdapter);
            if (listAdapter.isEmpty()) {
                statusView.showEmptyState();
            } else {
                statusView.setLoading(false);
            }
        } else {
            loadList(matchId);
        }

        // The refresh listener is set in both branches, after any first load has started.
        refreshLayout.setOnRefreshListener(new ListRefreshListener(this));
    }

    /**
     * The parameter shadows the matchId field and is used only for the request.
     */
    public final void loadList(final int matchId) {
        statusView.setLoading(true);
        // The request is keyed by the stored user ID as well as the match ID.
        Call<List<MatchDetailEvents>> call = FootballApiClient.getInstance().getApi().getMatchDetailEvents(UserPrefs.getUserId(), matchId);
        ApiRequest<List<MatchDetailEvents>> request = new ApiRequest<>(call);
        request.listener = new ResultListener<List<MatchDetailEvents>>() {
            @Override
            public void onSuccess(List<MatchDetailEvents> data) {
                List<MatchDetailEvents> result = data;
                // Loading is cleared before branching, so in the null case the empty state is what
                // remains shown.
                statusView.setLoading(false);

                if (result != null) {
                    // A new adapter replaces any earlier one instead of adding to its rows.
                    listAdapter = new MatchEventsAdapter(context, result);
                    recyclerView.setAdapter(listAdapter);
                    listAdapter.listener = new EventsCallback(ListFragment.this);

                } else {
                    statusView.showEmptyState();
                }

                // Also runs for a null result. onError stops the spinner too.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError() {
                // Any earlier adapter stays attached to the RecyclerView; only the status view and
                // the spinner change.
                statusView.showErrorState();
                refreshLayout.setRefreshing(false);
            }
        };
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

}

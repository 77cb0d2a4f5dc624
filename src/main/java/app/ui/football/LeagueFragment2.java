package app.ui.football;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;
import app.football.list.MatchStatsAdapter;
import app.ui.BaseFragment;
import app.binding.BindView;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;
import app.support.UserPrefs;

import retrofit2.Call;

import java.util.List;

/**
 * Match stats for one league, requested with the current user id. Like ShopFragment, it keeps its
 * adapter across view re-creation.
 */
public class LeagueFragment2 extends BaseFragment {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.statusView)
    public StatusView statusView;
    /**
     * Must hold the league before initViews runs, since the first load and every refresh read it.
     */
    public int leagueId;

    public MatchStatsAdapter leagueAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void initViews() {
        this.uiHelper.setListLayout(this.recyclerView, true);
        if (this.leagueAdapter != null) {
            this.recyclerView.setAdapter(this.leagueAdapter);
            if (this.leagueAdapter.isEmpty()) {
                this.statusView.showEmptyState();
            } else {
                this.statusView.setLoading(false);
            }
        } else {
            loadLeague(this.leagueId);
        }
        this.swipeRefreshLayout.setOnRefreshListener(new LeagueRefreshListener(this));
    }

    /**
     * The league comes from the parameter, not the field. The refresh listener passes the field.
     */
    public final void loadLeague(int leagueId) {
        this.statusView.setLoading(true);
        Call call = FootballApiClient.getInstance().getApi()
                .getMatchDetailStats(UserPrefs.getUserId(), Integer.valueOf(leagueId));
        new ApiRequest<>(call).listener = new ResultListener() {

            @Override
            public void onSuccess(Object result) {
                List list = (List) result;
                statusView.setLoading(false);
                // Only null shows the empty state. An empty non-null list still gets an adapter
                // and a MatchStatsListener.
                if (list != null) {
                    leagueAdapter = new MatchStatsAdapter(context, list);
                    recyclerView.setAdapter(leagueAdapter);
                    leagueAdapter.listener = new MatchStatsListener(LeagueFragment2.this);
                } else
                    statusView.showEmptyState();
                // The refresh indicator is stopped here and on error.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError() {
                statusView.showErrorState();
                swipeRefreshLayout.setRefreshing(false);
            }
        };
    }
}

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
 * Statistics of one match, requested with the current user id. Like ShopFragment, it keeps its
 * adapter across view re-creation.
 */
public class MatchStatsFragment extends BaseFragment {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.statusView)
    public StatusView statusView;
    /**
     * Must hold the match before initViews runs, since the first load and every refresh read it.
     */
    public int matchId;

    public MatchStatsAdapter statsAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void initViews() {
        this.uiHelper.setListLayout(this.recyclerView, true);
        if (this.statsAdapter != null) {
            this.recyclerView.setAdapter(this.statsAdapter);
            if (this.statsAdapter.isEmpty()) {
                this.statusView.showEmptyState();
            } else {
                this.statusView.setLoading(false);
            }
        } else {
            loadStats(this.matchId);
        }
        this.swipeRefreshLayout.setOnRefreshListener(new MatchStatsRefreshListener(this));
    }

    /**
     * The match comes from the parameter, not the field. The refresh listener passes the field.
     */
    public final void loadStats(int matchId) {
        this.statusView.setLoading(true);
        Call call = FootballApiClient.getInstance().getApi()
                .getMatchDetailStats(UserPrefs.getUserId(), Integer.valueOf(matchId));
        new ApiRequest<>(call).listener = new ResultListener() {

            @Override
            public void onSuccess(Object result) {
                List list = (List) result;
                statusView.setLoading(false);
                // Only null shows the empty state. An empty non-null list still gets an adapter
                // and a MatchStatsListener.
                if (list != null) {
                    statsAdapter = new MatchStatsAdapter(context, list);
                    recyclerView.setAdapter(statsAdapter);
                    statsAdapter.listener = new MatchStatsListener(MatchStatsFragment.this);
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

/*
 * Shows a paged ranking list with pull-to-refresh. initViews reattaches a kept RankAdapter after
 * view re-creation or loads page 0. TopRefreshListener reloads page 0 and TopItemListener requests
 * further pages, both through loadPageOf. Each response either starts a new adapter or appends to
 * the current one.
 */
package app.ui.football;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixravik.football.Model.Top;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;
import app.football.list.RankAdapter;
import app.ui.BaseFragment;
import app.binding.BindView;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;

import java.util.List;

import retrofit2.Call;

public class TopFragment extends BaseFragment {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.statusView)
    public StatusView statusView;

    /**
     * Kept across view re-creation; replaced on page-0 responses and extended by later pages.
     */
    public RankAdapter topAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void initViews() {
        this.uiHelper.setListLayout(this.recyclerView, true);
        if (this.topAdapter == null) {
            loadPage(0);
        } else {
            this.recyclerView.setAdapter(this.topAdapter);
            if (this.topAdapter.isEmpty()) {
                this.statusView.showEmptyState();
            } else {
                this.statusView.setLoading(false);
            }
        }
        this.swipeRefreshLayout.setOnRefreshListener(new TopRefreshListener(this));
    }

    public final void loadPage(int page) {
        this.statusView.setLoading(true);
        // The page number is sent as the request parameter.
        Call<List<Top>> call = FootballApiClient.getInstance().getApi().getTopList(Integer.valueOf(page));
        new ApiRequest<>(call).listener = new ResultListener() {

            @Override
            public void onSuccess(Object result) {
                List list = (List) result;
                statusView.setLoading(false);
                if (list != null) {
                    // the first page starts a new list, later pages are appended
                    if (recyclerView.getAdapter() == null || page == 0) {
                        topAdapter = new RankAdapter(context, list);
                        recyclerView.setAdapter(topAdapter);
                        // Every new adapter gets its own listener, so paging and empty callbacks
                        // reach this fragment.
                        topAdapter.listener = new TopItemListener(TopFragment.this);
                    } else {
                        // Example: 20 ranked rows shown and page 1 returns 20 more, so the list
                        // grows to 40 and is redrawn.
                        topAdapter.items.addAll(list);
                        topAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A null response shows the empty state but keeps any earlier adapter
                    // attached.
                    statusView.showEmptyState();
                }
                // Every success stops the refresh indicator; the error path does the same.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError() {
                statusView.showErrorState();
                swipeRefreshLayout.setRefreshing(false);
            }
        };
    }

    /**
     * Static entry shared by the refresh and item listeners.
     */
    public static void loadPageOf(TopFragment fragment, int page) {
        fragment.loadPage(page);
    }
}

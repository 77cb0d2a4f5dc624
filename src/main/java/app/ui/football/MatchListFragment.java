/*
 * Shows the user's favourite matches as a paged list converted by MatchConverter. Every onResume
 * loads page 0, which replaces the adapter. Later pages, requested through MatchItemListener's
 * onItemSelected, are appended to the current items. MatchListRefreshListener is attached for
 * pull-to-refresh.
 */
package app.ui.football;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;

import app.ui.BaseFragment;
import app.binding.BindView;
import app.football.list.MatchAdapter;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;
import app.support.MatchConverter;
import app.support.UserPrefs;

import retrofit2.Call;

import java.util.List;

public class MatchListFragment extends BaseFragment {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.statusView)
    public StatusView statusView;

    /**
     * Adapter is rebuilt on page 0 and reused when later pages are appended.
     */
    public MatchAdapter adapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        return v;
    }

    @Override
    public void initViews() {
        uiHelper.setListLayout(recyclerView, true);

        swipeRefreshLayout.setOnRefreshListener(new MatchListRefreshListener(this));
    }

    /**
     * Fetches one page of favourites. page is captured so that the response can choose between
     * replacing and appending. A null body only stops the loading state and the refresh spinner.
     */
    public final void loadPage(final int page) {

        statusView.setLoading(true);

        FootballApiClient api = FootballApiClient.getInstance();
        Call request = api.getApi().getUserMatchFavourites(UserPrefs.getUserId(), page);

        new ApiRequest<>(request).listener = new ResultListener() {

            @Override
            public void onSuccess(Object responseBody) {

                List result = (List) responseBody;
                statusView.setLoading(false);
                if (result != null) {

                    MatchConverter converter = new MatchConverter();
                    // A missing adapter forces a rebuild even for a later page, so appending never
                    // reaches a null adapter.
                    if (recyclerView.getAdapter() == null || page == 0) {

                        // convertMatches gets true here, while MatchResultCallback passes false.
                        adapter = new MatchAdapter(context, converter.convertMatches(result, true), getActivity());
                        recyclerView.setAdapter(adapter);
                        // A new MatchItemListener goes with each new adapter, so taps and paging
                        // requests reach this fragment.
                        adapter.listener = new MatchItemListener(MatchListFragment.this);
                    } else if (page != 0) {

                        adapter.items.addAll(converter.convertMatches(result, true));
                        adapter.notifyDataSetChanged();
                    }
                }
                // Both paths clear the pull-to-refresh indicator.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError() {
                statusView.showErrorState();
                swipeRefreshLayout.setRefreshing(false);
            }
        };
    }

    @Override
    public void onResume() {
        // onResume always starts again from the first page.
        loadPage(0);
        // loadPage uses statusView and recyclerView, so both must be bound before the first
        // onResume.
        super.onResume();
    }

    /**
     * Static entry point used by MatchItemListener. It does the same as loadPage.
     */
    public static void reloadPage(MatchListFragment fragment, int page) {
        fragment.loadPage(page);
    }
}

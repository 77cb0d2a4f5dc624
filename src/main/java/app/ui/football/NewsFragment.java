/*
 * Shows a paged news list for the current user. initViews loads page 0 unless a NewsAdapter is
 * already held, and pull-to-refresh reloads page 0 through NewsRefreshListener. loadNews replaces
 * the adapter for page 0 or when none is attached, and otherwise appends the page to the current
 * adapter's items. NewsItemListener sends row events back here, and the settings image opens an
 * RSS control sheet.
 */
package app.ui.football;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixravik.football.Model.RssNews;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;

import java.util.List;

import retrofit2.Call;

import app.binding.BindView;
import app.ui.BaseFragment;
import app.football.list.NewsAdapter;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;
import app.support.UserPrefs;
import app.ui.sheet.RssControlSheet;

public class NewsFragment extends BaseFragment implements View.OnClickListener {
    
    @BindView(R.id.statusView)
    public StatusView statusView;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.imgNewsSetting)
    public ImageView settingsImage;

    public NewsAdapter newsAdapter;

    @Override
    public void initViews() {
        if (arguments != null) {
            arguments.getString("SAMPLE_BUNDLE");
        }
        uiHelper.setListLayout(recyclerView, true);
        settingsImage.setOnClickListener(this);

        // With no kept adapter, page 0 is requested; otherwise the kept one is reattached and no
        // request is sent.
        if (newsAdapter == null) {
            loadNews(0);
        } else {
            recyclerView.setAdapter(newsAdapter);
            if (newsAdapter.isEmpty()) {
                statusView.showEmptyState();
            } else {
                statusView.setLoading(false);
            }
        }

        refreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
    }

    /**
     * The page number chooses between replacing and appending: page 0 always starts a new adapter,
     * while a later page adds to the attached adapter's items.
     */
    public final void loadNews(final int page) {
        statusView.setLoading(true);
        Call<List<RssNews>> call = FootballApiClient.getInstance().getApi().getRssNewsList(UserPrefs.getUserId(), page);
        ApiRequest<List<RssNews>> request = new ApiRequest<>(call);
        request.listener = new ResultListener<List<RssNews>>() {
            @Override
            public void onSuccess(List<RssNews> result) {
                statusView.setLoading(false);

                // Example: page 0 replaces the list even when rows are attached; page 2 with an
                // adapter attached appends its rows, and a later page with a null result changes
                // nothing.
                if (recyclerView.getAdapter() == null || page == 0) {
                    newsAdapter = new NewsAdapter(context, result);
                    recyclerView.setAdapter(newsAdapter);
                    newsAdapter.listener = new NewsItemListener(NewsFragment.this);

                } else if (result != null) {
                    // notifyDataSetChanged is needed after appending so the RecyclerView redraws
                    // with the added rows.
                    newsAdapter.items.addAll(result);
                    newsAdapter.notifyDataSetChanged();
                }

                // The refresh spinner is stopped here, and onError stops it after showing the error
                // state.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError() {
                statusView.showErrorState();
                refreshLayout.setRefreshing(false);
            }
        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgNewsSetting: {
                // Sheet events come back through RssSheetHolder, which holds this fragment.
                RssControlSheet sheet = new RssControlSheet();
                sheet.show(getFragmentManager(), "showNewsControlSheet");
                // The listener is assigned after show has been called on the sheet.
                sheet.listener = new RssSheetHolder(this);
                break;
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_t2, container, false);
    }
}

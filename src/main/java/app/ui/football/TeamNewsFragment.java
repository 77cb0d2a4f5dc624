/*
 * Shows one club's news as a paged list with pull-to-refresh. initViews loads page 0 for clubId
 * unless a news adapter survived view re-creation; TeamNewsRefreshListener also reloads page 0.
 * Each response goes to showNews, which replaces the list for page 0 and appends the items for any
 * other page. The adapter's listener asks for more pages through onItemSelected and opens an
 * article through onItemUpdated.
 */
package app.ui.football;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixravik.football.Model.RssNews;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;
import app.football.list.NewsAdapter;
import app.ui.AdapterListener;
import app.ui.BaseFragment;
import app.binding.BindView;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;
import app.support.UserPrefs;

import java.util.List;

import retrofit2.Call;

public class TeamNewsFragment extends BaseFragment {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.statusView)
    public StatusView statusView;
    /**
     * Must be set before initViews; the first load, every refresh and every paging request read
     * it.
     */
    public int clubId = 0;

    /**
     * Kept across view re-creation; page-0 responses replace it and later pages add to its items.
     */
    public NewsAdapter newsAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void initViews() {
        this.uiHelper.setListLayout(this.recyclerView, true);
        if (this.newsAdapter == null) {
            loadNews(this.clubId, 0);
        } else {
            this.recyclerView.setAdapter(this.newsAdapter);
            if (this.newsAdapter.isEmpty()) {
                this.statusView.showEmptyState();
            } else {
                this.statusView.setLoading(false);
            }
        }
        this.swipeRefreshLayout.setOnRefreshListener(new TeamNewsRefreshListener(this));
    }

    public final void loadNews(int clubId, int page) {
        this.statusView.setLoading(true);
        Call<List<RssNews>> call = FootballApiClient.getInstance().getApi()
                .getRssNewsByClub(UserPrefs.getUserId(), Integer.valueOf(clubId), Integer.valueOf(page));
        new ApiRequest<>(call).listener = new ResultListener() {

            @Override
            public void onSuccess(Object result) {
                List list = (List) result;
                statusView.setLoading(false);
                // page is the loadNews parameter, so showNews knows which page this response
                // answers.
                showNews(list, page);
            }

            @Override
            public void onError() {
                statusView.showErrorState();
                // The adapter is left unchanged on error.
                swipeRefreshLayout.setRefreshing(false);
            }
        };
    }

    public final void showNews(List<RssNews> news, int page) {
        // A null response is ignored and the list is left as it is.
        if (news != null) {
            // Example: with an adapter holding 20 items, a page-2 response of 10 items makes the
            // list 30 long and redraws it; a page-0 response builds a new adapter with just its
            // own items.
            if (this.newsAdapter == null || page == 0) {
                this.newsAdapter = new NewsAdapter(this.context, news);
                this.recyclerView.setAdapter(this.newsAdapter);
                this.newsAdapter.listener = new AdapterListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // The position reported by the adapter is used as the page number of the
                        // next request.
                        TeamNewsFragment.this.loadNews(TeamNewsFragment.this.clubId, position);
                    }

                    @Override
                    public void onItemUpdated(Object newData, int position) {
                        RssNews rssNews = (RssNews) newData;
                        // The position is stored on the item before it is passed to the news
                        // detail screen.
                        rssNews.setPosition(position);
                        TeamNewsFragment.this.uiHelper.navigator.openNewsDetail(rssNews);
                    }

                    @Override
                    public void onEmpty() {
                        statusView.showEmptyNews();
                    }
                };
            } else {
                this.newsAdapter.items.addAll(news);
                this.newsAdapter.notifyDataSetChanged();
            }
            this.swipeRefreshLayout.setRefreshing(false);
        }
    }
}

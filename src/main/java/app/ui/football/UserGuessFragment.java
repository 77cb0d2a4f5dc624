/*
 * Shows the user's guesses as a paged list. initViews loads page 0 at once, and both
 * pull-to-refresh and refresh reload page 0. GuessItemListener's onItemSelected loads further
 * pages, which are appended to the adapter's items. Each load shows the loading state until the
 * response arrives.
 */
package app.ui.football;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixravik.football.Model.UserGuess;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;

import app.ui.BaseFragment;
import app.binding.BindView;
import app.football.list.UserGuessAdapter;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;
import app.support.UserPrefs;

import java.util.List;

import retrofit2.Call;

public class UserGuessFragment extends BaseFragment {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.statusView)
    public StatusView statusView;

    /**
     * Adapter is rebuilt on page 0 and reused when later pages are appended.
     */
    public UserGuessAdapter adapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        return v;
    }

    @Override
    public void initViews() {

        uiHelper.setListLayout(recyclerView, true);
        loadPage(0);

        swipeRefreshLayout.setOnRefreshListener(new GuessRefreshListener(this));
    }

    /**
     * Fetches one page of guesses. page is captured so that the response can choose between
     * replacing and appending.
     */
    public final void loadPage(final int page) {

        statusView.setLoading(true);

        FootballApiClient api = FootballApiClient.getInstance();
        Call<List<UserGuess>> request = api.getApi().getUserGuessList(UserPrefs.getUserId(), page);

        new ApiRequest<>(request).listener = new ResultListener() {

              @Override
              public void onSuccess(Object responseBody) {

                  List result = (List) responseBody;
                  statusView.setLoading(false);
                  // Page 0, or a missing adapter, builds a new adapter from the raw list. Later
                  // pages are appended to the current items without conversion, unless null.
                  if (recyclerView.getAdapter() == null || page == 0) {

                      adapter = new UserGuessAdapter(context, result);
                      recyclerView.setAdapter(adapter);
                      // A new GuessItemListener goes with each new adapter, so taps and paging
                      // requests reach this fragment.
                      adapter.listener = new GuessItemListener(UserGuessFragment.this);
                  } else
                      if (page != 0 && result != null) {
                          adapter.items.addAll(result);
                          adapter.notifyDataSetChanged();
                      }

                  // Both paths clear the pull-to-refresh indicator.
                  swipeRefreshLayout.setRefreshing(false);
              }

            @Override
            public void onError() {
                // Error handling also stops the refresh spinner, so a failed pull does not leave
                // it running.
                statusView.showErrorState();
                swipeRefreshLayout.setRefreshing(false);
            }
        };
    }

    /**
     * Static entry point used by GuessItemListener and GuessRefreshListener. It does the same as
     * loadPage.
     */
    public static void reloadPage(UserGuessFragment fragment, int page) {
        fragment.loadPage(page);
    }

    /**
     * Reloads from the first page, the same way pull-to-refresh does.
     */
    public void refresh() {
        loadPage(0);
    }
}

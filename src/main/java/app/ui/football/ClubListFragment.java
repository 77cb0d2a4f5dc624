/*
 * Shows the user's favourite clubs in a swipe-to-refresh list. initViews sets the list layout,
 * starts loadClubs and connects the refresh gesture to ClubListRefreshListener. loadClubs requests
 * the favourites for the stored user id. On success it builds a fresh ClubAdapter and attaches a
 * ClubClickListener, so taps and an empty list are reported back to this fragment. Both success
 * and error stop the refresh indicator.
 */
package app.ui.football;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;
import app.ui.BaseFragment;
import app.binding.BindView;
import app.football.list.ClubAdapter;
import app.support.UserPrefs;

import com.ixravik.football.Model.ClubDetail;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;

import java.util.List;

public class ClubListFragment extends BaseFragment {

	@BindView(R.id.swipeRefreshLayout)
	public SwipeRefreshLayout swipeRefresh;

	@BindView(R.id.recyclerView)
	public RecyclerView recyclerView;

	@BindView(R.id.statusView)
	public StatusView statusView;

	public ClubAdapter adapter;


	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_list, container, false);
	}

	@Override
	public void initViews() {
		uiHelper.setListLayout(recyclerView, true);
		loadClubs();
		swipeRefresh.setOnRefreshListener(new ClubListRefreshListener(this));
	}

	public final void loadClubs()
	{
		statusView.setLoading(true);

		ApiRequest<List<ClubDetail>> request
				= new ApiRequest<>(FootballApiClient.getInstance().getApi().getUserClubFavourites(UserPrefs.getUserId()));
		request.listener = new ResultListener<List<ClubDetail>>() {
			@Override
			public void onSuccess(List<ClubDetail> result) {
				statusView.setLoading(false);
				// A null result leaves the earlier adapter attached; only the loading state and
				// the refresh indicator are cleared.
				if (result != null) {
					adapter = new ClubAdapter(context, result);
					recyclerView.setAdapter(adapter);
					// The click listener goes on the newly attached adapter, which replaces any
					// adapter from an earlier load.
					adapter.listener = new ClubClickListener(ClubListFragment.this);
				}
				swipeRefresh.setRefreshing(false);
			}

			@Override
			public void onError() {
				// A failure leaves the current adapter in place and shows the error state instead.
				statusView.showErrorState();
				swipeRefresh.setRefreshing(false);
			}
		};
	}

	/**
	 * Static form of loadClubs for callers that hold only a fragment reference.
	 */
	public static void reload(ClubListFragment fragment) {
		fragment.loadClubs();
	}

}

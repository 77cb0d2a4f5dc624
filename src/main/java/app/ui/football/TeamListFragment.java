/*
 * Shows the players of the club given by clubId, which is read when a load starts and is 0 if
 * never set. initViews either fetches through loadPlayers or, when an adapter is already held,
 * reattaches it and sets the status view from whether that adapter is empty. A swipe calls
 * TeamReloadListener, which reloads with the current clubId. A successful, non-null response
 * replaces the adapter with a new ClubPlayersAdapter whose ClubPlayersListener points back to this
 * fragment.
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
import app.football.list.ClubPlayersAdapter;

import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;

import java.util.List;

/**
 * List of one club's players. Like TeamMatchesFragment, it keeps its adapter across view
 * recreation.
 */
public class TeamListFragment extends BaseFragment {


	@BindView(R.id.swipeRefreshLayout)
	public SwipeRefreshLayout swipeRefresh;

	@BindView(R.id.recyclerView)
	public RecyclerView recyclerView;

	@BindView(R.id.statusView)
	public StatusView statusView;

	public int clubId = 0;

	public ClubPlayersAdapter adapter;


	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_list, container, false);
	}


	@Override
	public void initViews() {

		uiHelper.setListLayout(recyclerView, true);

		// With a held adapter no request is made, so the list shows the data from the last
		// successful load.
		if (adapter == null)
			loadPlayers(clubId);
		else {
			recyclerView.setAdapter(adapter);

			if (adapter.isEmpty())
				statusView.showEmptyState();
			else
				statusView.setLoading(false);
		}

		swipeRefresh.setOnRefreshListener(new TeamReloadListener(this));
	}


	public final void loadPlayers(int clubId)
	{
		statusView.setLoading(true);
		// The request and its listener use a raw List, so the element type is not checked here;
		// the club id is boxed for the API call.
		ApiRequest<List> request
				= new ApiRequest(FootballApiClient.getInstance().getApi().getClubPlayers(Integer.valueOf(clubId)));
		request.listener = new ResultListener<List>() {
			@Override
			public void onSuccess(List result) {
				statusView.setLoading(false);

				if (result != null) {
					adapter = new ClubPlayersAdapter(context, result);
					recyclerView.setAdapter(adapter);
					adapter.listener = new ClubPlayersListener(TeamListFragment.this);
				}
				swipeRefresh.setRefreshing(false);
			}

			@Override
			public void onError() {
				// An error leaves any earlier adapter attached and only stops the refresh
				// indicator.
				statusView.showErrorState();
				swipeRefresh.setRefreshing(false);
			}
		};
	}
}

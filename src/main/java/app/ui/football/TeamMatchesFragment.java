/*
 * Lists a club's matches for the stored user. loadMatches passes a successful result to
 * showMatches. showMatches converts the MatchbyTeam list into MMatchs rows, builds a MatchAdapter
 * whose listener opens a tapped match, and schedules ScrollToNextMatch on the unconverted list. A
 * swipe triggers TeamRefreshListener, and clubId is read when initViews runs, 0 if never set.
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
import app.ui.AdapterListener;
import app.ui.BaseFragment;
import app.binding.BindView;
import app.football.list.MatchAdapter;
import app.support.MatchConverter;
import app.support.UserPrefs;

import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.MMatchs;
import com.ixravik.football.Model.MatchbyTeam;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;

import java.util.List;

/**
 * Lists the matches of one club for the user. The adapter outlives the view, so recreating the view
 * does not refetch.
 */
public class TeamMatchesFragment extends BaseFragment {


	@BindView(R.id.swipeRefreshLayout)
	public SwipeRefreshLayout swipeRefresh;

	@BindView(R.id.recyclerView)
	public RecyclerView recyclerView;

	@BindView(R.id.statusView)
	public StatusView statusView;

	public MatchAdapter adapter;

	public int clubId = 0;


	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_list, container, false);
	}


	@Override
	public void initViews() {

		uiHelper.setListLayout(recyclerView, true);

		// With no adapter yet, fetch the club's matches. Otherwise reattach the kept adapter and
		// restore the status view from its contents.
		if (adapter == null)
			loadMatches(clubId);
		else {
			recyclerView.setAdapter(adapter);

			if (adapter.isEmpty())
				statusView.showEmptyState();
			else
				statusView.setLoading(false);
		}

		swipeRefresh.setOnRefreshListener(new TeamRefreshListener(this));
	}



	/**
	 * A null list changes nothing: no adapter is built, no scroll is scheduled, and the refresh
	 * indicator is left as it is.
	 */
	public final void showMatches(List<MatchbyTeam> matches)
	{



		if (matches != null) {
			MatchConverter converter = new MatchConverter();
			// ScrollToNextMatch later indexes the unconverted matches, so its scroll position
			// follows MatchbyTeam order, not the converted rows.
			List<MMatchs> convertedMatches = converter.convertMatches(matches, true);

				adapter = new MatchAdapter(context, convertedMatches, getActivity());

			recyclerView.setAdapter(adapter);

			adapter.listener = new AdapterListener() {
				@Override
				public void onItemUpdated(Object itemData, int position) {
					MMatchs selectedMatch = (MMatchs) itemData;
					// The info holds the match id, the tapped row position, the constant 50 and
					// the row's favourite flag before navigation.
					MMatchListInfo listInfo = new MMatchListInfo(selectedMatch.getMatchID(), position, 50, selectedMatch.getUserFavourited());
					uiHelper.navigator.openMatchWithInfo(listInfo);
				}

				@Override
				public void onEmpty() {
					// An emptied adapter switches the status view to the empty-matches state.
					statusView.showEmptyMatches();
				}

				@Override
				public void onItemSelected(int selectedPosition) {

				}
			};
			// ScrollToNextMatch runs with 800 as the delay, after the adapter is attached. It
			// scrolls to the first match that has a result, or two rows past it when the list is
			// long enough.
			uiHelper.runAfterDelay(800, new ScrollToNextMatch(this, matches));
			swipeRefresh.setRefreshing(false);
		}

	}

	public final void loadMatches(int clubId)
	{
		statusView.setLoading(true);
		// The request carries the stored user id and the club id. Results arrive through the
		// listener set below.
		ApiRequest<List<MatchbyTeam>> request
				= new ApiRequest<>(FootballApiClient.getInstance().getApi().getMatchListByTeam(UserPrefs.getUserId(), clubId));
		request.listener = new ResultListener<List<MatchbyTeam>>() {
			@Override
			public void onSuccess(List<MatchbyTeam> result) {
				statusView.setLoading(false);
				showMatches(result);
			}

			@Override
			public void onError() {
				// On error showMatches is not called, so the held adapter and its rows stay as
				// they were.
				statusView.showErrorState();
				swipeRefresh.setRefreshing(false);
			}
		};
	}
}

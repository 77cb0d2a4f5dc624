/*
 * Shows a list of calendar days and, under it, the selected country's matches for the selected
 * day, grouped under league header rows. loadDailyMatches and loadMatchesByDate fetch the day
 * list, and showDailyMatches fills the calendar from it and selects its middle day. selectMatch
 * then stores selectedDate and calls loadMatchesByDateAndLeague, and showLeagueMatches flattens
 * that response into header and match rows. selectedCountryId is set from outside, and while it is
 * 0 no day list is requested. Both adapters are kept in fields, so a rebuilt view reattaches them
 * instead of loading again.
 */
package app.ui.football;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixravik.football.Model.DailyMatch;
import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.MMatchs;
import com.ixravik.football.Model.MatchListbyComp;
import com.ixravik.football.Model.MatchbyTeam;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;

import app.ui.AdapterListener;
import app.ui.BaseFragment;
import app.ui.DelayedAction;
import app.binding.BindView;
import app.football.list.DailyMatchAdapter;
import app.football.list.MatchAdapter;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;
import app.support.DateUtils;
import app.support.UserPrefs;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class DailyMatchFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recyclerCalendar)
    public RecyclerView calendarRecycler;
    @BindView(R.id.recyclerView)
    public RecyclerView matchRecycler;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.statusView)
    public StatusView statusView;

    /**
     * Adapter for the calendar days. Once it is set, initViews reattaches it rather than
     * requesting the days again.
     */
    public DailyMatchAdapter dailyAdapter;
    /**
     * Adapter for the flattened league and match rows of the selected day. It is null until the
     * first showLeagueMatches, and each later load replaces it.
     */
    public MatchAdapter dayMatchesAdapter;
    public DateUtils dateUtils;
    /**
     * Day whose matches are shown. It is null until a day is selected, and CalendarRefreshListener
     * skips the reload while it is null.
     */
    public DateUtils.DateParts selectedDate;
    /**
     * Country whose days and matches are loaded. 0 means none has been chosen, and initViews and
     * loadDailyMatches then request nothing.
     */
    public int selectedCountryId = 0;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_t1_t1, container, false);

        return v;
    }

    @Override
    public void initViews() {
        uiHelper.setListLayout(calendarRecycler, false);
        uiHelper.setListLayout(matchRecycler, true);

        // selectMatch builds its DateParts through this instance, so initViews must run before any
        // day is selected.
        dateUtils = new DateUtils();

        // A kept adapter means the days were already loaded, so it is reattached. Without one, the
        // days are requested only when a country is set.
        if (dailyAdapter != null) {
            calendarRecycler.setAdapter(dailyAdapter);
        } else if (selectedCountryId != 0) {
            loadDailyMatches(selectedCountryId);
        }

        if (dayMatchesAdapter != null) {
            matchRecycler.setAdapter(dayMatchesAdapter);
            // Brings the status view in line with the kept match list: the empty state for no
            // rows, otherwise the loading indicator is hidden.
            if (dayMatchesAdapter.isEmpty())
                statusView.showEmptyState();
            else
                statusView.setLoading(false);
        }

        swipeRefreshLayout.setOnRefreshListener(new CalendarRefreshListener(this));
    }

    /**
     * Requests the league-grouped matches of country ID for date, whose day, month and year are
     * read, so date must not be null. On success showLeagueMatches replaces the match list. On
     * failure the error state shows and the refresh spinner stops.
     */
    public final void loadMatchesByDateAndLeague(int ID, DateUtils.DateParts date) {

        statusView.setLoading(true);

        final FootballApiClient api = FootballApiClient.getInstance();
        Call request = api.getApi().getMatchListByComp(UserPrefs.getUserId(), ID,
                date.day, date.month, date.year);

        new ApiRequest<>(request).listener = new ResultListener() {

            @Override
            public void onSuccess(Object responseBody) {

                List result = (List) responseBody;
                statusView.setLoading(false);
                showLeagueMatches(result);
            }

            @Override
            public void onError() {
                statusView.showErrorState();
                swipeRefreshLayout.setRefreshing(false);
            }
        };
    }

    /**
     * Requests the calendar day list for country ID and the given date. The result goes through
     * DailyMatchCallback to showDailyMatches, which rebuilds the calendar and selects its middle
     * day.
     */
    public final void loadMatchesByDate(int ID, DateUtils.DateParts date) {

        final FootballApiClient api = FootballApiClient.getInstance();
        Call request = api.getApi().getDailyMatchList(UserPrefs.getUserId(), ID,
                date.day, date.month, date.year);

        new ApiRequest<>(request).listener = new DailyMatchCallback(this);
    }

    public final void loadDailyMatches(int countryID) {

        if (countryID != 0) {

            final FootballApiClient api = FootballApiClient.getInstance();
            // Passes 0 for day, month and year, where loadMatchesByDate passes a chosen date.
            Call request = api.getApi().getDailyMatchList(UserPrefs.getUserId(), countryID, 0, 0, 0);

            new ApiRequest<>(request).listener = new DailyMatchCallback(this);
        }
    }

    /**
     * Turns the league groups into one flat row list. Each league adds a type 0 header row with
     * its image, id and name, then one type 1 row for each of its matches, carrying the league id
     * and the match fields. For example, two leagues with 3 and 2 matches give 7 rows: header, 3
     * matches, header, 2 matches.
     */
    public final void showLeagueMatches(List<MatchListbyComp> result) {

        List<MMatchs> dayMatches = new ArrayList<>();

        for (int i = 0; i < result.size(); i++) {

            MMatchs match = new MMatchs();
            match.setType(0);

            MatchListbyComp leagueGroup = result.get(i);
            match.setLeagueImage(leagueGroup.getPhotoPath());
            match.setLeagueID(leagueGroup.getID());
            match.setLeagueName(leagueGroup.getName());

            dayMatches.add(match);

            for (int ii = 0; ii < leagueGroup.getMatches().size(); ii++) {

                MatchbyTeam matchItem = leagueGroup.getMatches().get(ii);

                MMatchs subMatch = new MMatchs();

                subMatch.setType(1);
                subMatch.setLeagueID(leagueGroup.getID());

                subMatch.setMatchID(matchItem.getID());
                subMatch.setPosition(matchItem.getPosition());
                subMatch.setAwayFlag(matchItem.getAwayFlag());
                subMatch.setAwayName(matchItem.getAwayName());
                subMatch.setCompName(matchItem.getCompName());
                subMatch.setCurrentMin(matchItem.getCurrentMin());
                subMatch.setDate(matchItem.getDate());
                subMatch.setDateTime(matchItem.getDateTime());
                subMatch.setDetail(matchItem.getDetail());
                subMatch.setHomeFlag(matchItem.getHomeFlag());
                subMatch.setHomeName(matchItem.getHomeName());
                subMatch.setIss(matchItem.getIss());
                subMatch.setResult(matchItem.getResult());
                subMatch.setUserFavourited(matchItem.getUserFavourited());
                subMatch.setLive(matchItem.getLive());

                dayMatches.add(subMatch);
            }
        }

        // Each load builds a new adapter, so rows from the previous day are not kept.
        dayMatchesAdapter = new MatchAdapter(context, dayMatches, getActivity());
        matchRecycler.setAdapter(dayMatchesAdapter);
        // A tapped match row opens the match screen with the match id, the row position, the value
        // 10 and the favourite flag. MatchListFragment's listener passes 20 and the guess list
        // passes 30.
        dayMatchesAdapter.listener = new AdapterListener() {

            @Override
            public void onItemUpdated(Object clickedItem, int position) {
                MMatchs match = (MMatchs) clickedItem;
                MMatchListInfo info = new MMatchListInfo(match.getMatchID(), position, 10, match.getUserFavourited());
                uiHelper.navigator.openMatchWithInfo(info);
            }

            @Override
            public void onItemSelected(int position) {

            }

            @Override
            public void onEmpty() {
                statusView.showEmptyMatches();
            }
        };
        // The pull-to-refresh spinner stops only after the new list has been attached.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Static entry point used by DailyMatchCallback. It replaces the calendar adapter with one
     * built from result and sets DailyItemListener for taps, then selects a day with a delayed
     * scroll.
     */
    public static void showDailyMatches(DailyMatchFragment fragment, List result) {

        fragment.dailyAdapter = new DailyMatchAdapter(fragment.context, result);
        fragment.calendarRecycler.setAdapter(fragment.dailyAdapter);
        fragment.dailyAdapter.listener = new DailyItemListener(fragment);
        fragment.dailyAdapter.notifyDataSetChanged();

        // The middle day is selected first: index 3 of 7 days, or index 4 of 8. An empty list
        // selects nothing.
        if (result.isEmpty())
            return;
        int index = result.size() / 2;
        fragment.selectMatch((DailyMatch) result.get(index), index, true);
    }

    /**
     * Static bridge used by DailyItemListener. It does the same as selectMatch.
     */
    public static void selectMatchStatic(DailyMatchFragment fragment, DailyMatch match, final int position, boolean smoothScroll) {
        fragment.selectMatch(match, position, smoothScroll);
    }

    /**
     * Builds selectedDate from the day's year, month and day, then loads that day's matches for
     * selectedCountryId. Needs dateUtils, which initViews creates.
     */
    public final void selectMatch(DailyMatch match, final int position, boolean smoothScroll) {

        selectedDate = dateUtils.new DateParts(match.getYear(), match.getMonth(), match.getDay());
        loadMatchesByDateAndLeague(selectedCountryId, selectedDate);

        // With smoothScroll, calendarRecycler.smoothScrollToPosition(position) runs after 1000 ms. Otherwise it runs at
        // once.
        if (smoothScroll)
            uiHelper.runAfterDelay(1000, new DelayedAction() {
                @Override
                public void onDelayedAction() {
                    calendarRecycler.smoothScrollToPosition(position);
                }
            });
        else
            calendarRecycler.smoothScrollToPosition(position);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}

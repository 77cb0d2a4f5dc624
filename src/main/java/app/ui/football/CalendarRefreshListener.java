/*
 * Reloads the daily match list on pull-to-refresh, using the country and day selected in
 * DailyMatchFragment, and does nothing until a day has been selected.
 */
package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

public class CalendarRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final DailyMatchFragment fragment;

    public CalendarRefreshListener(DailyMatchFragment dailyMatchFragment) {
        this.fragment = dailyMatchFragment;
    }

    @Override
    public void onRefresh() {

        if (fragment.selectedDate != null) {
            fragment.loadMatchesByDateAndLeague(fragment.selectedCountryId, fragment.selectedDate);
        }
    }
}

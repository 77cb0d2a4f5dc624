/*
 * Receives the result of a calendar-day request for DailyMatchFragment. A successful list goes to
 * showDailyMatches, which fills the calendar and picks a day, and a failure shows the error state.
 */
package app.ui.football;

import app.network.api.ResultListener;

import java.util.List;

public class DailyMatchCallback implements ResultListener {

    public final DailyMatchFragment fragment;

    public DailyMatchCallback(DailyMatchFragment dailyMatchFragment) {

        this.fragment = dailyMatchFragment;
    }

    @Override
    public void onSuccess(Object result) {
        DailyMatchFragment.showDailyMatches(fragment, (List) result);
    }

    @Override
    public void onError() {
        fragment.statusView.showErrorState();
    }
}

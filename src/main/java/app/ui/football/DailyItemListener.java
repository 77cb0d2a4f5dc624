/*
 * Forwards a tapped calendar day from the daily adapter to DailyMatchFragment. The fragment stores
 * that day as the selected date, loads its matches and scrolls the calendar to it at once, with no
 * delay.
 */
package app.ui.football;

import com.ixravik.football.Model.DailyMatch;

import app.ui.AdapterListener;

public class DailyItemListener implements AdapterListener {

    public final DailyMatchFragment fragment;

    public DailyItemListener(DailyMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemUpdated(Object itemData, int position) {

        DailyMatch item = (DailyMatch) itemData;
        DailyMatchFragment.selectMatchStatic(fragment, item, position, false);
    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public void onEmpty() {

    }
}

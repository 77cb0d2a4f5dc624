package app.ui.football;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.support.DateUtils;

/**
 * Stores the picked date in the tab fragment's shared selectedDate, so the picker reopens at that
 * date.
 */
public class DatePickListener implements DatePickerDialog.OnDateSetListener {

    public final MainTabFragment fragment;

    public DatePickListener(MainTabFragment mainTabFragment) {

        this.fragment = mainTabFragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

        MainTabFragment mainTab = fragment;
        DateUtils.DateParts selectedDate = fragment.selectedDate;

        selectedDate.year = year;
        selectedDate.month = monthOfYear;
        selectedDate.day = dayOfMonth;
        // the picker's month is 0-based, the stored one is 1-based
        selectedDate.month++;

        // selectedCountryId holds the country id, and 0 means no country has been chosen, so nothing is
        // loaded.
        if (mainTab.dailyFragment.selectedCountryId != 0) {

            mainTab.dailyFragment.loadMatchesByDate(mainTab.dailyFragment.selectedCountryId, selectedDate);
        }
    }
}

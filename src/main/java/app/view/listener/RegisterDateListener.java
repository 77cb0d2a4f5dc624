/*
 * Copies the date picked in the registration screen's date dialog into the activity's selected
 * date and shows it, formatted, in the birth date field.
 */
package app.view.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixravik.football.View.Activity.RegisterActivity;

public class RegisterDateListener implements DatePickerDialog.OnDateSetListener {

// ------------------------------Fields------------------------------------------------------------------------------------------------------------------
    public final RegisterActivity activity;

// ------------------------------Constructors------------------------------------------------------------------------------------------------------------

    public RegisterDateListener(RegisterActivity hostActivity) {
        activity = hostActivity;
    }

// ------------------------------Interfaces------------------------------------------------------------------------------------------------------------
//DatePickerDialog.OnDateSetListener
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        activity.selectedDate.year = year;
        // The month is stored as the picker supplies it, which is zero based: March arrives as 2,
        // so any code reading it sees values from 0 to 11.
        activity.selectedDate.month = month;
        activity.selectedDate.day = day;
        // The text is refreshed only after all three parts are set, so the formatter never
        // receives a mix of old and new values.
        activity.birthDateText.setText(activity.dateHelper.formatDate(activity.selectedDate));
    }
}

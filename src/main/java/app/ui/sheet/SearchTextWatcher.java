package app.ui.sheet;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the country sheet's list by the search text each time it changes.
 */
public class SearchTextWatcher implements TextWatcher {

  public final CountrySheet sheet;

  public SearchTextWatcher(CountrySheet sheet) {
    this.sheet = sheet;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    CountrySheet.applyFilter(sheet, s.toString());
  }

  @Override public void afterTextChanged(Editable s) {

  }
}

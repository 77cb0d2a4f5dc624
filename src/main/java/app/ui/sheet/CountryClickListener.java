/*
 * Handles a tap in the country sheet's list: it records the country, passes it to the owning
 * MainTabFragment and closes the sheet.
 */
package app.ui.sheet;

import app.ui.AdapterListener;
import app.ui.football.MainTabFragment;
import app.ui.football.MainTabFragment.SheetHolder;

import com.ixravik.football.Model.Country;

public class CountryClickListener implements AdapterListener {

  public final CountrySheet sheet;

  public CountryClickListener(CountrySheet sheet) {
    this.sheet = sheet;
  }

  @Override public void onItemUpdated(Object itemData, int position) {
    Country country = (Country) itemData;
    // selected is set before dismiss, so the sheet's onDismiss sees a choice and does not reopen.
    // Without a listener, the sheet still closes.
    if (CountrySheet.getListener(sheet) != null) {
      sheet.selected = country;
      MainTabFragment.applyCountryStatic(((SheetHolder) CountrySheet.getListener(sheet)).owner, country);
    }
    sheet.dismiss();
  }

  @Override public void onEmpty() {

  }

  @Override public void onItemSelected(int selectedPosition) {

  }
}

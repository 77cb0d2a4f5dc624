/*
 * Receives the country list for a CountrySheet, keeps it as the full list that filtering reads
 * from, and shows it. A failed load changes nothing.
 */
package app.ui.sheet;

import app.network.api.ResultListener;

import com.ixravik.football.Model.Country;

import java.util.List;

public class CountryLoadCallback implements ResultListener<List<Country>> {
  public final CountrySheet sheet;

  public CountryLoadCallback(CountrySheet sheet) {
    this.sheet = sheet;
  }

  @Override public void onSuccess(List<Country> result) {
    sheet.countries = result;
    sheet.showCountries(sheet.countries);
  }

  @Override public void onError() {

  }
}

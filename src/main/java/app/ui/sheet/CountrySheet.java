/*
 * Bottom sheet for choosing a country. onStart prepares the list, requests the countries for the
 * stored user with CountryLoadCallback as the receiver, and connects the search field to
 * SearchTextWatcher. Filtering builds a new adapter over the matching subset. Each adapter gets a
 * CountryClickListener that records the choice and dismisses. A dismissal without a choice shows
 * the sheet again through its owner while the owner still has no country.
 */
package app.ui.sheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.ui.ExpandedSheetDialog;
import app.ui.ItemAdapter;
import app.binding.BindView;
import app.binding.ViewBinder;
import app.football.list.CountryAdapter;
import app.ui.football.MainTabFragment;
import app.ui.football.MainTabFragment.SheetHolder;
import app.support.UserPrefs;

import com.ixravik.football.Model.Country;
import com.ixravik.football.R;

import java.util.ArrayList;
import java.util.List;

public class CountrySheet extends ExpandedSheetDialog {

	@BindView(R.id.recyclerView)
	public RecyclerView countryList;

	@BindView(R.id.edtSeach)
	public EditText searchEdit;

	public List<Country> countries;

	/**
	 * Marker interface with no methods. The code casts the listener to SheetHolder to reach the
	 * owning MainTabFragment, so any other implementation fails that cast.
	 */
	public interface CountrySheetListener
	{
	}

	public CountrySheetListener listener;

	public Country selected;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.sheet_country, container, false);

		if (view != null)
			ViewBinder.bind(this, view);

		return view;
	}
	@Override
	public void onStart() {
		super.onStart();

		setupLinearList(countryList);

		ApiRequest<List<Country>> request
				= new ApiRequest<>(FootballApiClient.getInstance().getApi().getCountryList(UserPrefs.getUserId()));
		request.listener = new CountryLoadCallback(this);

		searchEdit.addTextChangedListener(new SearchTextWatcher(this));

	}


	public final void showCountries(List<Country> countries)
	{
		ItemAdapter adapter = new CountryAdapter(getActivity(), countries);
		countryList.setAdapter(adapter);
		adapter.listener = new CountryClickListener(this);
	}

	public final void filterCountries(String filter)
	{
		List<Country> filteredCountries = new ArrayList<>();

		// the list may not be loaded yet when the user starts typing
		if (countries != null && countries.size() > 0) {
			for (Country country: countries) {
				// Matching is a case-insensitive substring test: the filter "ger" becomes "GER"
				// and matches "GERMANY", and an empty filter matches every country.
				if (country.getName().toUpperCase().contains(filter.toUpperCase()))
					filteredCountries.add(country);
			}

			// Each filter pass replaces the shown adapter. If the stored list is empty, typing
			// leaves the view as it is.
			ItemAdapter adapter = new CountryAdapter(getActivity(), filteredCountries);
			countryList.setAdapter(adapter);
			adapter.listener = new CountryClickListener(this);
		}

	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// A dismissal without a choice reopens the sheet only while the owner's country is null.
		// An owner that already has a country just lets the sheet close.
		if (selected == null && listener != null) {
			MainTabFragment owner = ((SheetHolder)listener).owner;

			if (owner.country == null)
				owner.showCountrySheet();
		}

		super.onDismiss(dialog);
	}

	public static CountrySheetListener getListener(CountrySheet sheet) {
		return sheet.listener;
	}

	public static void applyFilter(CountrySheet sheet, String filter) {
		sheet.filterCountries(filter);
	}

}

/*
 * Hosts the main screen: a country header, plus a tab bar linked to a pager that holds the daily
 * match page and the league table page. initViews restores the saved country from its JSON in
 * UserPrefs. Without a country, it still builds the pages and opens the country sheet with a
 * SheetHolder as listener. applyCountry saves a chosen country, passes its id to the daily page
 * and its leagues to the league page, and removes or restores the table tab depending on whether
 * the country has leagues. selectedDate keeps a 1-based month, which is converted to and from the
 * picker's 0-based month.
 */
package app.ui.football;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixravik.football.Model.Country;
import com.ixravik.football.R;

import app.ui.BaseFragment;
import app.binding.BindView;
import app.football.list.MainPagerAdapter;
import app.support.DateUtils;
import app.support.JsonConverter;
import app.support.UserPrefs;
import app.support.image.SvgImageLoader;
import app.ui.sheet.CountrySheet;

import java.util.ArrayList;
import java.util.List;

public class MainTabFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.imgCountry)
    public ImageView countryImage;
    @BindView(R.id.txtCountry)
    public TextView countryName;
    @BindView(R.id.imgPoint)
    public ImageView pointImage;
    @BindView(R.id.imgCalendar)
    public ImageView calendarImage;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Page 0 of the pager. setupPagers creates it only if it is null.
     */
    public DailyMatchFragment dailyFragment;
    /**
     * Page 1, the league table. It is removed from the pager when the country has no leagues.
     */
    public LeagueFragment leagueFragment;
    /**
     * Pager page list, built once. setupPagers leaves it unchanged when it already exists.
     */
    public List<Fragment> pages;
    public MainPagerAdapter pagerAdapter;
    public Country country;
    public DateUtils dateUtils;
    /**
     * Date the picker opens on, with a 1-based month. DatePickListener writes the picked date back
     * into this same object.
     */
    public DateUtils.DateParts selectedDate;

    /**
     * Adds the match tab, the table tab, or both. When only the table tab is added, the league
     * page goes back into a non-empty pager list, undoing an earlier removeTab removal.
     */
    public void setupTabs(Boolean live, Boolean result) {

        if (live) {
            TabLayout.Tab matchesTab = tabLayout.newTab();
            matchesTab.setText(getString(R.string.mainT1_button_match));
            tabLayout.addTab(matchesTab);
        }
        if (result) {
            TabLayout.Tab tableTab = tabLayout.newTab();
            tableTab.setText(getString(R.string.mainT1_button_table));
            tabLayout.addTab(tableTab);

            if (!live && result) {
                if (!pagerAdapter.pages.isEmpty()) {
                    pagerAdapter.pages.add(leagueFragment);
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Removes the tab at tabIndex and, when the pager holds more than one page, removes the page
     * at index 1 whatever tabIndex is. Nothing happens without pagerAdapter, or when tabIndex is
     * not below the tab count.
     */
    public void removeTab(int tabIndex) {

        if (pagerAdapter != null && tabLayout.getTabCount() >= 1 && tabIndex < tabLayout.getTabCount()) {

            tabLayout.removeTabAt(tabIndex);
            if (!pagerAdapter.pages.isEmpty() && 1 < pagerAdapter.pages.size()) {
                pagerAdapter.pages.remove(1);
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_t1, container, false);

        return v;
    }

    @Override
    public void initViews() {

        pointImage.setOnClickListener(this);
        calendarImage.setOnClickListener(this);
        countryImage.setOnClickListener(this);
        countryName.setOnClickListener(this);

        dateUtils = new DateUtils();
        // today() is followed by month++ so that a 1-based month is stored, which matches the
        // month - 1 that onClick passes to the picker.
        selectedDate = dateUtils.today();
        selectedDate.month++;

        // A country set before initViews takes priority over the saved one.
        if (country == null) {

            String json = UserPrefs.getInstance().getString("Country");
            country = json != "0" ? JsonConverter.fromJson(json, Country.class) : null;
            // With no country, the pages are built with no id for the daily page and the header
            // stays empty while the user picks a country.
            if (country == null) {
                setupPagers(country);
                showCountrySheet();
                return;
            }
        }

        showCountryInfo(country);
        setupPagers(country);
    }

    /**
     * The listener is set after show. SheetHolder keeps this fragment as owner for the sheet's
     * callbacks.
     */
    public final void showCountrySheet() {
        CountrySheet countrySheet = new CountrySheet();
        countrySheet.show(getFragmentManager(), "CountrySheet");
        countrySheet.listener = new SheetHolder(this);
    }

    /**
     * Builds the page list once and passes the country id and leagues to the two pages. Then, only
     * if the pager has no adapter yet, it attaches one, adds both tabs and links tabs and pager in
     * both directions. A country without leagues loses tab 1 and page 1 at once.
     */
    public final void setupPagers(Country country) {

        if (pages == null) {

            if (dailyFragment == null)
                dailyFragment = new DailyMatchFragment();
            if (leagueFragment == null)
                leagueFragment = new LeagueFragment();

            if (country != null) {

                dailyFragment.selectedCountryId = this.country.getID();

                if (country.getLeagues() != null)
                    leagueFragment.leagues = this.country.getLeagues();
            }

            pages = new ArrayList<>();
            pages.add(dailyFragment);
            pages.add(leagueFragment);
        }

        if (viewPager.getAdapter() == null) {

            pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), pages);
            viewPager.setAdapter(pagerAdapter);

            setupTabs(true, true);
            // The pager moves the tab indicator, the tabs move the pager, and
            // MainPageChangeListener shows or hides the calendar icon.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            viewPager.addOnPageChangeListener(new MainPageChangeListener(this));

            if (country != null && country.getLeagues() == null) {
                removeTab(1);
            }
        }
    }

    /**
     * Applies a chosen country, which must not be null. It saves the country as JSON under
     * "Country" and updates the header. It removes the table tab when there are no leagues, or
     * re-adds it when fewer than two tabs remain. Then it reloads the daily page's calendar and
     * the league list.
     */
    public final void applyCountry(Country country) {

        UserPrefs.getInstance().putString("Country", JsonConverter.gson.toJson(country));
        showCountryInfo(country);

        if (country.getLeagues() == null)
            removeTab(1);
        else if (tabLayout.getTabCount() < 2)
            setupTabs(false, true);

        if (dailyFragment != null) {
            dailyFragment.selectedCountryId = country.getID();
            dailyFragment.loadDailyMatches(dailyFragment.selectedCountryId);
        }
        if (leagueFragment != null) {
            leagueFragment.leagues = country.getLeagues();
            leagueFragment.setupLeagues(leagueFragment.leagues);
        }

        // The new country is stored only after the pages have been updated, so prevCountry tells
        // whether a country had been set before.
        Country prevCountry = this.country;
        this.country = country;

        // When initViews has already built the pages and the pager adapter, this call leaves them
        // as they are; the two pages received the country above.
        if (prevCountry == null) {
            setupPagers(this.country);
        }
    }

    /**
     * Static entry point that applies country to fragment, the same as applyCountry.
     */
    public static void applyCountryStatic(MainTabFragment fragment, Country country) {
        fragment.applyCountry(country);
    }

    public final void showCountryInfo(Country country) {
        if (country != null) {
            SvgImageLoader.getInstance().loadImageCached(context, country.getPhotoPath(), countryImage, 2);
            countryName.setText(country.getName());
        }
    }

    /**
     * The point icon, the flag and the country name all open the country sheet. The calendar icon
     * opens a date picker on selectedDate and converts its 1-based month to the picker's 0-based
     * one, so a stored month 3 opens as picker month 2.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgPoint:
            case R.id.imgCountry:
            case R.id.txtCountry:
                showCountrySheet();
                break;
            case R.id.imgCalendar:
                DatePickerDialog dialog = new DatePickerDialog(context, new DatePickListener(this), selectedDate.year,
                        selectedDate.month - 1, selectedDate.day);
                dialog.show();
                break;
        }
    }

    /**
     * Receives CountrySheet callbacks for the MainTabFragment that opened the sheet.
     */
    public static class SheetHolder implements CountrySheet.CountrySheetListener {

        public final MainTabFragment owner;

        public SheetHolder(MainTabFragment owner) {
            this.owner = owner;
        }
    }
}

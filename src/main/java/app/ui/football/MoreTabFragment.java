/*
 * Hosts a tab with a user header (name and points), a settings button and a pager of three child
 * tabs: clubs, match list and user guesses, kept in sync with a TabLayout. initViews creates the
 * tab fragments once and keeps them in fields, so they survive view re-creation, and wires a new
 * pager adapter over them whenever the pager has none. Each onResume requests the user row;
 * UserCallback passes the result to applyUser, which fills the header. handleMatchInfo routes
 * match events from other screens to the favourites or guesses tab.
 */
package app.ui.football;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.UserRow;
import com.ixravik.football.R;
import app.football.list.MainPagerAdapter;
import app.football.list.MatchAdapter;
import app.ui.BaseFragment;
import app.binding.BindView;
import app.network.api.FootballApiClient;
import lib.support.text.util.TextChecks;

import java.util.ArrayList;
import java.util.List;

public class MoreTabFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.imgSetting)
    public ImageView settingsButton;

    @BindView(R.id.txtUserName)
    public TextView userNameText;

    @BindView(R.id.txtPoint)
    public TextView pointText;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public MainPagerAdapter pagerAdapter;
    /**
     * Order sets the page order in the pager: clubs, favourites, guesses.
     */
    public List<Fragment> fragments;
    /**
     * These three tab references are null until the first initViews; handleMatchInfo reads the
     * favourites and guesses tabs.
     */
    public ClubListFragment clubsTab;
    public MatchListFragment favouritesTab;
    public UserGuessFragment guessesTab;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_t4, container, false);
    }

    @Override
    public void initViews() {
        if (this.arguments != null) {
            this.arguments.getString("SAMPLE_BUNDLE");
        }
        this.settingsButton.setOnClickListener(this);
        // Only the first initViews builds the tabs; on a re-created view the same fragment
        // instances, with their loaded state, are reused.
        if(fragments == null) {
            clubsTab = new ClubListFragment();

            favouritesTab = new MatchListFragment();

            guessesTab = new UserGuessFragment();

            fragments = new ArrayList<>();
            fragments.add(clubsTab);
            fragments.add(favouritesTab);
            fragments.add(guessesTab);
        }

        // A freshly inflated pager has no adapter and gets a new one over the same fragments list;
        // the two listeners keep the selected tab and the current page in step in both directions.
        if(viewPager.getAdapter() == null) {
            // The child fragment manager is used because the tab fragments are nested inside this
            // fragment.
            pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgSetting:
                this.uiHelper.navigator.openSettings();
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new request is made on every resume; on success UserCallback updates the header, and
        // on error the values already shown stay.
        FootballApiClient.getInstance().getUserRow().listener = new UserCallback(this);
        Log.i("LogMesaj", "On Resume MainT4Fragment");
    }

    /**
     * Reacts to match events by starter page code. Code 20 updates one favourite flag in the
     * favourites tab's adapter, 30 refreshes the guesses tab, and any other code is ignored.
     */
    public void handleMatchInfo(MMatchListInfo mMatchInfo){
        if(mMatchInfo.getMatchStarterPage() == 20){
            // The adapter is null until the favourites tab has loaded its list, and the flag
            // change is then skipped.
            MatchAdapter favoriteAdapter = favouritesTab.adapter;
            if(favoriteAdapter != null) {
                favoriteAdapter.updateFavourite(mMatchInfo.getMatchListPosition(), mMatchInfo.getMatchFavourite().booleanValue());
            }
        }
        else if(mMatchInfo.getMatchStarterPage() == 30){
            guessesTab.refresh();
        }

    }

    /**
     * Each header field is updated only when its value is present, so a row without a name keeps
     * the name already shown; the points are shown as the whole number from intValue.
     */
    public final void showUser(UserRow userRow) {
        if (!TextChecks.isEmpty(userRow.getUserName())) {
            this.userNameText.setText(userRow.getUserName());
        }
        if (userRow.getPoint() != null) {
            this.pointText.setText(String.valueOf(userRow.getPoint().intValue()));
        }
    }

    /**
     * Static entry used by UserCallback to reach showUser.
     */
    public static void applyUser(MoreTabFragment fragment, UserRow userRow) {
        fragment.showUser(userRow);
    }
}

/*
 * Home screen that holds four tab fragments in a ViewPager driven by a bottom navigation bar.
 * initViews may forward straight to a match screen when a push match id arrives, then builds the
 * pages, wires the pager and navigation listeners, and sends the daily point request.
 * onActivityResult writes changes made on child screens back into the right tab's list: favourite
 * flags under request code 50 and news items under request code 10.
 */
package com.ixravik.football.View.Activity;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import app.football.list.MainPagerAdapter;
import app.football.list.MatchAdapter;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.support.UserPrefs;
import app.ui.BaseActivity;
import app.ui.football.MainTabFragment;
import app.ui.football.MoreTabFragment;
import app.ui.football.NewsFragment;
import app.ui.football.UserRankFragment;
import app.view.listener.DailyPointCallback;
import app.view.listener.MainNavListener;
import app.view.listener.MainPagerListener;

import app.binding.BindView;

import com.ixravik.football.BaseApp;
import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.RssNews;
import com.ixravik.football.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    //region #Properties

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.bottomNavigationView)
    public BottomNavigationView bottomNavigation;

    public List<Fragment> fragments;
    public MainTabFragment matchesFragment;
    public NewsFragment newsFragment;
    public UserRankFragment tableFragment;
    public MoreTabFragment moreFragment;
    public MainPagerAdapter pagerAdapter;

    /**
     * -1 means the screen was not opened from a push. The getInt default keeps this value when the
     * key is missing.
     */
    public int pushMatchId = -1;
    //endregion

    //region #Overrides

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        if (extras != null) {
            pushMatchId = extras.getInt("PUSH_MATCH_ID", -1);

            if (pushMatchId != -1) {
                // The match screen is opened before the tabs are built, and this screen still
                // builds its pages underneath it.
                uiHelper.navigator.openMatch(pushMatchId);
            }
        }
        BaseApp.initialised = true;

        //region #Add Fragments

        fragments = new ArrayList<>();
        matchesFragment = new MainTabFragment();
        newsFragment = new NewsFragment();
        tableFragment = new UserRankFragment();
        moreFragment = new MoreTabFragment();

        // The order of these calls fixes the page indexes: 0 matches, 1 news, 2 table, 3 more.
        fragments.add(matchesFragment);
        fragments.add(newsFragment);
        fragments.add(tableFragment);
        fragments.add(moreFragment);

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new MainPagerListener(this));

        //endregion

        //region #Nav Listener

        bottomNavigation.setOnNavigationItemSelectedListener(new MainNavListener(this));

        //endregion

        //region #Load Data
        new ApiRequest<>(FootballApiClient.getInstance().getApi().setUserDailyPoint(UserPrefs.getUserId()))
                .listener = new DailyPointCallback(MainActivity.this);


        //endregion
    }

    @Override
    public void onResume() {
        // Nothing beyond the superclass behaviour happens on resume.
        super.onResume();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 50: // returned from a match screen
                if (resultCode == RESULT_OK && data != null) {
                    // The starter page chooses which list gets the update. Page 10 updates the
                    // matches tab's daily list, pages 20 and 30 go to the more tab, and any other
                    // value is ignored.
                    MMatchListInfo matchListInfo = ((MMatchListInfo) data.getExtras().getSerializable("MatchListInfo"));

                    switch (matchListInfo.getMatchStarterPage()) {
                        case 10: // opened from the matches tab
                            MatchAdapter adapter = matchesFragment.dailyFragment.dayMatchesAdapter;
                            // The daily adapter can still be null if that list has not been built
                            // yet, in which case the favourite update is skipped.
                            if (adapter != null) {
                                adapter.updateFavourite(matchListInfo.getMatchListPosition(), matchListInfo.getMatchFavourite());
                            }
                            break;
                        case 20:
                        case 30:
                            moreFragment.handleMatchInfo(matchListInfo);
                            break;
                    }
                }
                break;
            case 10: // returned from a news screen
                if (resultCode == RESULT_OK && data != null) {
                    RssNews returnedNews = ((RssNews) data.getExtras().getSerializable("RssNews"));
                    // The returned item replaces the entry at the position it carries, so the news
                    // list shows any changes made on the news screen.
                    newsFragment.newsAdapter.setItemAt(returnedNews.getPosition(), returnedNews);
                }
                break;
        }
    }

    //endregion

}

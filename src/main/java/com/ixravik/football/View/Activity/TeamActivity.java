/*
 * Shows one club's screen: a collapsing header with the club's image, name and country, a
 * four-page tab pager, and a favourite toggle in the toolbar. initViews reads the team id, hands
 * it to every page fragment, links tabs and pager both ways, and starts the club-detail request
 * whose callback is given this activity; updateClub forwards a loaded detail to showClubDetail.
 * The favourite state is kept in favorited and drawn through favoriteMenuItem, which exists only
 * after onCreateOptionsMenu, so the menu and the detail each check for the other before touching
 * the icon. onActivityResult patches match and news rows returned from other screens.
 */
package com.ixravik.football.View.Activity;

import android.content.Intent;
import android.graphics.PointF;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.football.list.MainPagerAdapter;
import app.ui.BaseActivity;
import app.binding.BindView;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.ui.football.TeamNewsFragment;
import app.ui.football.TeamListFragment;
import app.ui.football.TeamMatchesFragment;
import app.ui.football.WebFragment;
import app.view.listener.TeamDetailCallback;
import app.view.listener.TeamFavouriteCallback;
import app.support.UserPrefs;
import app.support.image.SvgImageLoader;

import lib.support.text.util.TextChecks;

import com.ixravik.football.Model.ClubDetail;
import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.MViewPoints;
import com.ixravik.football.Model.ReqUserClubFavourite;
import com.ixravik.football.Model.RssNews;
import com.ixravik.football.R;

import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends BaseActivity implements View.OnClickListener,
        AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.appbar)
    public AppBarLayout appBar;
    @BindView(R.id.collapsingToolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.imgTeam)
    public ImageView teamImage;
    @BindView(R.id.txtTeam)
    public TextView teamName;
    @BindView(R.id.txtCountry)
    public TextView countryName;
    @BindView(R.id.imgCountry)
    public ImageView countryImage;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Stays 0 when no extras are passed, and 0 is then the id used for the request and every
     * fragment.
     */
    public int teamId = 0;
    public boolean favorited = false;

    public TeamNewsFragment teamNewsFragment;
    public WebFragment socialFragment;
    public TeamMatchesFragment teamMatchesFragment;
    public TeamListFragment playersFragment;

    public MainPagerAdapter pagerAdapter;
    public List<Fragment> fragments;

    public MViewPoints viewPoints;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_team;
    }


    @Override
    public void initViews() {
        if (extras != null)
            teamId = extras.getInt("TEAM_ID");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A single space keeps the collapsing title visibly blank; the club name appears in
        // teamName inside the header instead.
        collapsingToolbar.setTitle(" ");
        appBar.addOnOffsetChangedListener(this);

        viewPoints = new MViewPoints();

        teamNewsFragment = new TeamNewsFragment();
        socialFragment = new WebFragment();
        teamMatchesFragment = new TeamMatchesFragment();
        playersFragment = new TeamListFragment();

        // Each fragment gets the id here, before the pager attaches it, so it already holds the
        // club id when the pager creates its view.
        teamNewsFragment.clubId = teamId;
        socialFragment.clubId = teamId;
        teamMatchesFragment.clubId = teamId;
        playersFragment.clubId = teamId;


        // List order is page order: news, social web page, matches, players; tabs are matched to
        // pages by index.
        fragments = new ArrayList<>();
        fragments.add(teamNewsFragment);
        fragments.add(socialFragment);
        fragments.add(teamMatchesFragment);
        fragments.add(playersFragment);

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // The two listeners link both ways: swiping a page moves the tab indicator, and tapping a
        // tab switches the page.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // The listener is assigned right after the request is built; TeamDetailCallback receives
        // this activity.
        retrofit2.Call call = FootballApiClient.getInstance().getApi()
                .getClubDetail(UserPrefs.getUserId(), teamId);
        new ApiRequest<>(call).listener = new TeamDetailCallback(this);
    }

    /**
     * Static entry points that take the activity as an argument and call its instance methods.
     */
    public static void updateClub(TeamActivity a, ClubDetail loadedClub) {
        a.showClubDetail(loadedClub);
    }

    public static void setFavorite(TeamActivity a, boolean f) {
        a.updateFavoriteIcon(f);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Null until onCreateOptionsMenu runs; updateFavoriteIcon uses it without a check, so it may
     * only be called once the menu exists.
     */
    public MenuItem favoriteMenuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.match_toolbar, menu);
        favoriteMenuItem = menu.findItem(R.id.toolbarButton);
        // favorited is still false here unless a club detail arrived before the menu was created.
        updateFavoriteIcon(favorited);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen the same way as the back button.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.toolbarButton:
                // The request carries only the user and club ids, not the new state.
                ReqUserClubFavourite requestFavorite = new ReqUserClubFavourite();
                requestFavorite.setUserID(UserPrefs.getUserId());
                requestFavorite.setClubID(teamId);
                // The icon flips before the request is sent, without waiting for a reply;
                // favorited itself is not changed here.
                updateFavoriteIcon(!favorited);
                retrofit2.Call call = FootballApiClient.getInstance().getApi().setUserClubFavourite(requestFavorite);
                new ApiRequest<>(call).listener = new TeamFavouriteCallback(this);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        MMatchListInfo matchInfo;
        switch (requestCode) {
            // Request code 50 is applied only when the result also reports starter page 50 and the
            // matches list already has an adapter; e.g. position 3 with favourite true updates row
            // 3 of that list.
            case 50:
                if (resultCode == RESULT_OK && data != null) {
                    matchInfo = (MMatchListInfo) data.getExtras().getSerializable("MatchListInfo");
                    if (matchInfo.getMatchStarterPage() == 50) {
                        if (teamMatchesFragment.adapter != null)
                            teamMatchesFragment.adapter.updateFavourite(matchInfo.getMatchListPosition(), matchInfo.getMatchFavourite());
                    }
                }
                break;
            // For request code 10, the news item at its returned position in the news list is
            // replaced with the returned copy.
            case 10:
                RssNews news;
                if (resultCode == RESULT_OK && data != null) {
                    news = (RssNews) data.getExtras().getSerializable("RssNews");
                    teamNewsFragment.newsAdapter.setItemAt(news.getPosition(), news);
                }
                break;
        }
    }

    // Moves, shrinks and fades the team header while the app bar collapses
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded to minus scrollRange when fully collapsed, so
        // scaleFactor runs from 0 to 1. Example with range 300 and offset -150: scaleFactor 0.5,
        // image scaled to 0.75, country alpha 0.5, image moved down 125 and name down 30 from
        // their stored start positions.
        int scrollRange = appBarLayout.getTotalScrollRange();
        float scaleFactor = (float) Math.abs(verticalOffset) / scrollRange;
        // Start positions are captured only on the first call, so later offsets are applied to
        // fixed bases instead of accumulating.
        if (!viewPoints.isSet()){
            viewPoints.setPoint1(new PointF(teamImage.getX(), teamImage.getY()));
            viewPoints.setPoint2(new PointF(teamName.getX(), teamName.getY()));
            viewPoints.setSet(true);
        }
        // The offset is negative, so subtracting moves the views down as the bar collapses; the
        // image follows 1/1.2 of the scroll and the name 1/5, the latter by integer division.
        teamImage.setY((float) (viewPoints.getPoint1().y - (verticalOffset / 1.2)));
        teamName.setY(viewPoints.getPoint2().y - (verticalOffset / 5));
        teamImage.setScaleY(1f - scaleFactor / 2);
        teamImage.setScaleX(1f - scaleFactor / 2);
        countryName.setAlpha(1f - scaleFactor);
        countryImage.setAlpha(1f - scaleFactor);
    }

    /**
     * A null detail leaves the header unchanged. The image and favourite state update for any
     * non-null detail, but the name and country change only when they are non-empty.
     */
    public final void showClubDetail(ClubDetail clubDetail) {
        if (clubDetail != null) {
            SvgImageLoader.getInstance().loadImageCached(activity, clubDetail.getImage(), teamImage, 2);
            if (!TextChecks.isEmpty(clubDetail.getName()))
                teamName.setText(clubDetail.getName());
            if (!TextChecks.isEmpty(clubDetail.getCountry()))
                countryName.setText(clubDetail.getCountry());
            favorited = clubDetail.getIsFavorited();
            // The detail can arrive before the menu, which then takes its icon from favorited.
            if (favoriteMenuItem != null)
                updateFavoriteIcon(clubDetail.getIsFavorited());
        }
    }

    /**
     * Only the icon changes here; callers set favorited themselves where needed.
     */
    public final void updateFavoriteIcon(boolean enabled) {
        if (enabled)
            favoriteMenuItem.setIcon(R.drawable.ic_favorited);
        else
            favoriteMenuItem.setIcon(R.drawable.ic_favorite);
    }
}

/*
 * Match detail screen with a collapsing header. initViews works out the match from the
 * MatchListInfo extra or a push id and requests its detail with MatchDetailCallback attached.
 * showDetail stores that detail, fills the header and builds the tabs: the info tab always, and
 * the events, players and statistics tabs only when the detail marks them available. The favourite
 * toolbar button flips its icon at once and sends a request, and finishWithResult carries the
 * favourite state back to the caller. matchDetail stays null until showDetail receives a non-null
 * value, and the click handlers and finishWithResult all check for that.
 */
package com.ixravik.football.View.Activity;

import android.support.v4.content.ContextCompat;
import lib.support.text.util.TextChecks;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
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
import app.football.list.MatchAdapter;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.support.UserPrefs;
import app.support.image.SvgImageLoader;
import app.ui.BaseActivity;
import app.ui.football.ListFragment;
import app.ui.football.MatchStatsFragment;
import app.ui.football.MatchDetailFragment;
import app.ui.football.MatchPlayersFragment;
import app.view.listener.MatchDetailCallback;
import app.view.listener.MatchFavouriteCallback;

import app.binding.BindView;

import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.MViewPoints;
import com.ixravik.football.Model.MatchDetail;
import com.ixravik.football.Model.ReqSetMatchFavourite;
import com.ixravik.football.R;

import java.util.ArrayList;
import java.util.List;

public class MatchActivity extends BaseActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener {

    //region #Properties

    @BindView(R.id.appbar)
    public AppBarLayout appBar;

    @BindView(R.id.collapsingToolbar)
    public CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.txtLeague)
    public TextView leagueText;
    @BindView(R.id.txtHome)
    public TextView homeNameText;
    @BindView(R.id.txtAway)
    public TextView awayNameText;
    @BindView(R.id.txtScor)
    public TextView scoreText;
    @BindView(R.id.txtTime)
    public TextView timeText;
    @BindView(R.id.txtHomeFormation)
    public TextView homeFormationText;
    @BindView(R.id.txtAwayFormation)
    public TextView awayFormationText;

    @BindView(R.id.imgHome)
    public ImageView homeImage;
    @BindView(R.id.imgAway)
    public ImageView awayImage;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Assigned in onCreateOptionsMenu. updateFavouriteIcon uses it without a null check, so it
     * must not be called before the menu exists, which is why showDetail checks this field first.
     */
    public MenuItem favouriteMenuItem;

    /**
     * initViews reads the match id from this field, so the screen needs either a MatchListInfo
     * extra or a push id.
     */
    public MMatchListInfo matchListInfo = null;
    public MatchDetail matchDetail;
    /**
     * -1 means the screen was opened from a list rather than from a push.
     */
    public int pushMatchId = -1;

    //region #Fragments

    public List<Fragment> fragments;
    public MatchDetailFragment infoFragment;
    public ListFragment eventsFragment;
    public MatchPlayersFragment playersFragment;
    public MatchStatsFragment statsFragment;

    public MainPagerAdapter pagerAdapter;


    //endregion

    public MViewPoints viewPoints;

    //endregion

    //region #Overrides

    @Override
    public int getLayoutResId() {
        return R.layout.activity_match;
    }

    @Override
    public void initViews() {

        //region #Recipient Extras

        if (extras != null) {
            matchListInfo = (MMatchListInfo) extras.getSerializable("MatchListInfo");
            pushMatchId = extras.getInt("PUSH_MATCH_ID", -1);

            if (pushMatchId != -1) {
                // A push id takes priority: any MatchListInfo from the extras is discarded and
                // replaced by one built from the push id.
                matchListInfo = new MMatchListInfo(pushMatchId, 0, 0, false);
            }
        }

        //endregion

        //region #Toolbar Settings

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        collapsingToolbar.setTitle(" ");

        //endregion

        //region #Register Listeners

        appBar.addOnOffsetChangedListener(this);
        homeImage.setOnClickListener(this);
        awayImage.setOnClickListener(this);

        //endregion

        //region #Get match details

        viewPoints = new MViewPoints();

        new ApiRequest<>(FootballApiClient
                .getInstance()
                .getApi()
                .getMatchDetail(UserPrefs.getUserId(), matchListInfo.getMatchID()))
                .listener = new MatchDetailCallback(MatchActivity.this);

        //endregion
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 50: // returned from a match screen
                if (resultCode == RESULT_OK && data != null) {
                    MMatchListInfo matchListInfo = ((MMatchListInfo) data.getExtras().getSerializable("MatchListInfo"));

                    // Only starter page 40 is handled here. The returned favourite is written into
                    // the info tab's last-matches list at the returned position, and other pages
                    // are ignored.
                    switch (matchListInfo.getMatchStarterPage()) {
                        case 40: // opened from this screen's detail tab
                            MatchAdapter lastMatchesAdapter = infoFragment.lastMatchesAdapter;
                            if (lastMatchesAdapter != null) {
                                lastMatchesAdapter.updateFavourite(matchListInfo.getMatchListPosition(), matchListInfo.getMatchFavourite());
                            }
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The flags open nothing until the detail has arrived.
        if (matchDetail == null)
            return;
        switch (v.getId()) {
            case R.id.imgHome:
                uiHelper.navigator.openTeam(matchDetail.getHomeID());
                break;
            case R.id.imgAway:
                uiHelper.navigator.openTeam(matchDetail.getAwayID());
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.match_toolbar, menu);
        // If the detail has already arrived, the icon is set here. Otherwise showDetail sets it
        // later, once the menu item exists.
        favouriteMenuItem = menu.findItem(R.id.toolbarButton);

        if (matchDetail != null) {
            updateFavouriteIcon(matchDetail.getUserFavourited());
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.toolbarButton:
                // The icon flips before the server answers. matchDetail itself is not changed
                // here, so the flipped state is always derived from the last loaded value, not
                // from the icon. Before the detail has arrived the tap does nothing.
                if (matchDetail == null)
                    break;
                ReqSetMatchFavourite model = new ReqSetMatchFavourite();
                // The request uses the same match id that was used to load the detail.
                model.setMatchID(this.matchListInfo.getMatchID());
                model.setUserID(UserPrefs.getUserId());

                //region #Update UI

                updateFavouriteIcon(!matchDetail.getUserFavourited());

                //endregion

                FootballApiClient
                        .getInstance()
                        .setMatchFavourite(model)
                        .listener = new MatchFavouriteCallback(MatchActivity.this);

                break;

            case android.R.id.home:
                // The home arrow finishes through the same path as back, and the superclass call
                // below still runs afterwards.
                finishWithResult();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called here, because finishWithResult finishes the screen itself.
        finishWithResult();
    }

    //endregion

    //region #Methods

    public static MatchDetail getMatchDetail(MatchActivity matchActivity) {
        return matchActivity.matchDetail;
    }

    /**
     * A null detail passed through here is ignored by showDetail.
     */
    public static void setMatchDetail(MatchActivity activity, MatchDetail detail) { activity.showDetail(detail); }

    public static void setFavourite(MatchActivity activity, boolean favourite) {
        // Only the icon changes here. matchDetail is left as it is, so the result built by
        // finishWithResult still reflects the last loaded favourite value.
        activity.updateFavouriteIcon(favourite);
    }

    /**
     * Returns the favourite state to the caller and finishes
     */
    public final void finishWithResult() {
        // A push-opened screen, or one whose detail has not arrived, finishes without setting a
        // result. Otherwise the current favourite from matchDetail travels back in MatchListInfo on
        // the starting intent, which the caller reads under request code 50.
        if (pushMatchId == -1 && matchDetail != null) {
            // The starting intent is reused, so the caller's own fields, such as the list position
            // MainActivity reads, travel back with only the favourite value updated.
            Intent resultIntent = getIntent();
            matchListInfo.setMatchFavourite(matchDetail.getUserFavourited());
            Bundle bundle = new Bundle();
            bundle.putSerializable("MatchListInfo", matchListInfo);
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
        }
        finish();
    }

    public final void showDetail(MatchDetail matchDetail) {
        if (matchDetail != null) {
            this.matchDetail = matchDetail;

            // Both flags are loaded whatever values they hold.
            SvgImageLoader.getInstance().loadImageCached(activity, matchDetail.getHomeFlag(), this.homeImage, 2);
            SvgImageLoader.getInstance().loadImageCached(activity, matchDetail.getAwayFlag(), this.awayImage, 2);

            if (!TextChecks.isEmpty(matchDetail.getHomeName())) {
                this.homeNameText.setText(matchDetail.getHomeName());
            }

            if (!TextChecks.isEmpty(matchDetail.getAwayName())) {
                this.awayNameText.setText(matchDetail.getAwayName());
            }

            if (!TextChecks.isEmpty(matchDetail.getResult())) {
                this.scoreText.setText(matchDetail.getResult());
            }

            if (!TextChecks.isEmpty(matchDetail.getCompName())) {
                this.leagueText.setText(matchDetail.getCompName());
            }

            if (!TextChecks.isEmpty(matchDetail.getHomeFormation())) {
                this.homeFormationText.setText(matchDetail.getHomeFormation());
            }

            if (!TextChecks.isEmpty(matchDetail.getAwayFormation())) {
                this.awayFormationText.setText(matchDetail.getAwayFormation());
            }

            // matchListInfo is kept in step with the loaded favourite value even when the menu has
            // not been created yet.
            matchListInfo.setMatchFavourite(matchDetail.getUserFavourited());
            if (favouriteMenuItem != null) {
                updateFavouriteIcon(matchDetail.getUserFavourited());
            }

            // "FT" and an empty value both show the date in white at 12sp. Any other value shows
            // the minute in green at 22sp. A null value leaves timeText untouched.
            if (matchDetail.getCurrentMin() != null) {
                switch (matchDetail.getCurrentMin()) {
                    case "FT":
                        if (!TextChecks.isEmpty(matchDetail.getDate())) {
                            this.timeText.setText(matchDetail.getDate());
                            this.timeText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            this.timeText.setTextSize(12F);
                        }
                        break;
                    case "":
                        if (!TextChecks.isEmpty(matchDetail.getDate())) {
                            this.timeText.setText(matchDetail.getDate());
                            this.timeText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            this.timeText.setTextSize(12F);
                        }
                        break;
                    default:
                        if (!TextChecks.isEmpty(matchDetail.getCurrentMin())) {
                            this.timeText.setText(matchDetail.getCurrentMin());
                            this.timeText.setTextColor(ContextCompat.getColor(activity, R.color.green));
                            this.timeText.setTextSize(22F);
                        }
                        break;
                }
            }

            //region #Details

            Boolean isEventsAvailable = matchDetail.getIsEventsAvailable();
            Boolean isPlayersAvailable = matchDetail.getIsPlayersAvailable();
            Boolean isStatisticsAvailable = matchDetail.getIsStatisticsAvailable();

            //endregion

            //region #Add fragments

            fragments = new ArrayList<>();
            infoFragment = new MatchDetailFragment();
            // The info fragment receives the whole detail object, while the other tabs receive
            // only the match id, and the players tab also gets both team names.
            infoFragment.matchDetail = this.matchDetail;

            fragments.add(infoFragment);

            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.match_tab1_title)));

            if (isEventsAvailable) {
                eventsFragment = new ListFragment();
                eventsFragment.matchId = matchListInfo.getMatchID();

                fragments.add(eventsFragment);
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.match_tab2_title)));
            }

            if (isPlayersAvailable) {
                playersFragment = new MatchPlayersFragment();
                playersFragment.matchId = matchListInfo.getMatchID();
                playersFragment.homeTeamName = matchDetail.getHomeName();
                playersFragment.awayTeamName = matchDetail.getAwayName();


                fragments.add(playersFragment);
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.match_tab3_title)));
            }

            if (isStatisticsAvailable) {
                statsFragment = new MatchStatsFragment();
                statsFragment.matchId = matchListInfo.getMatchID();

                fragments.add(statsFragment);
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.match_tab4_title)));
            }

            // The adapter is set only once the fragment list is complete.
            pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);

            //region #ViewPager Listeners

            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

            //endregion

            //endregion

            //region #Scroll to selected tab

            if (pushMatchId != -1) {
                // Page 1 is the second tab that was added, and that is the events tab only when
                // events are available.
                viewPager.setCurrentItem(1);
            }

            //endregion
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // percentage runs from 0 when the header is expanded to 1 when it is collapsed. Example: a
        // total of 400 and an offset of -200 give 0.5. Time and league text then have alpha 0.5,
        // names and formations alpha 0, the score scale 0.875, the flags 0.75 and the text scales
        // 0.5.
        float total = appBarLayout.getTotalScrollRange();
        float offset = (float) Math.abs(verticalOffset);
        float percentage = offset / total;

        this.timeText.setAlpha(1 - (percentage));
        this.leagueText.setAlpha(1 - (percentage));
        this.homeNameText.setAlpha(1 - (percentage * 2));
        this.awayNameText.setAlpha(1 - (percentage * 2));
        this.homeFormationText.setAlpha(1 - (percentage * 2));
        this.awayFormationText.setAlpha(1 - (percentage * 2));
        this.scoreText.setScaleY(1 - (percentage / 4));
        this.scoreText.setScaleX(1 - (percentage / 4));
        this.homeImage.setScaleY(1 - (percentage / 2));
        this.homeImage.setScaleX(1 - (percentage / 2));
        this.awayImage.setScaleX(1 - (percentage / 2));
        this.awayImage.setScaleY(1 - (percentage / 2));
        this.homeNameText.setScaleX(1 - percentage);
        this.homeNameText.setScaleY(1 - percentage);
        this.awayNameText.setScaleX(1 - percentage);
        this.awayNameText.setScaleY(1 - percentage);
        this.timeText.setScaleX(1 - percentage);
        this.timeText.setScaleY(1 - percentage);
        this.leagueText.setScaleX(1 - percentage);
        this.leagueText.setScaleY(1 - percentage);

        // Remember the start positions once, before the header moves
        if (!viewPoints.isSet()) {
            viewPoints.setPoint1(new PointF(this.scoreText.getX(), this.scoreText.getY()));
            viewPoints.setPoint2(new PointF(this.homeImage.getX(), this.homeImage.getY()));
            viewPoints.setPoint3(new PointF(this.awayImage.getX(), this.awayImage.getY()));
            viewPoints.setSet(true);
        }

        // verticalOffset is zero or negative, so subtracting half of it moves these views down by
        // half the collapse. For example, -200 gives +100, and integer division turns -201 into
        // +100 as well.
        this.scoreText.setY(viewPoints.getPoint1().y - (verticalOffset / 2));
        this.homeImage.setY(viewPoints.getPoint2().y - (verticalOffset / 2));
        this.awayImage.setY(viewPoints.getPoint3().y - (verticalOffset / 2));
    }

    public final void updateFavouriteIcon(boolean isFavourite) {
        if (isFavourite) {
            // The icon chosen depends only on the argument, and the stored matchDetail is never
            // consulted.
            favouriteMenuItem.setIcon(R.drawable.ic_favorited);
        } else {
            favouriteMenuItem.setIcon(R.drawable.ic_favorite);
        }
    }

    //endregion
}

/*
 * Hosts two tabs, ShopFragment then TopFragment, in a ViewPager linked both ways with a TabLayout,
 * and shows the user's rank row above them. The tab fragments and pager adapter are built once,
 * kept in fields and reused when the view is rebuilt. loadUserRow fetches the row for the stored
 * user ID on every initViews and onResume, and showUserRow fills each label only when its value is
 * present.
 */
package app.ui.football;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravik.football.Model.UserRow;
import com.ixravik.football.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.BindView;
import app.ui.BaseFragment;
import app.football.list.MainPagerAdapter;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;
import app.support.UserPrefs;
import lib.support.text.util.TextChecks;

import retrofit2.Call;

public class UserRankFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.txtRankPosition)
    public TextView rankPositionText;

    @BindView(R.id.txtUserName)
    public TextView userNameText;

    @BindView(R.id.imgCountry)
    public TextView countryImage;

    @BindView(R.id.txtUserPoint)
    public TextView userPointText;

    /**
     * Created once, so a rebuilt view reuses the same fragment instances in the same order.
     */
    public List<Fragment> tabFragments;
    public MainPagerAdapter tabAdapter;
    public ShopFragment giftsTab;
    public TopFragment topTab;

    @Override
    public void initViews() {
        if (arguments != null) {
            arguments.getString("SAMPLE_BUNDLE");
        }

        if (tabFragments == null) {
            giftsTab = new ShopFragment();
            topTab = new TopFragment();
            tabFragments = new ArrayList<>();
            tabFragments.add(giftsTab);
            tabFragments.add(topTab);
        }

        // The adapter and both listeners are added only to a pager that has no adapter, so one
        // pager never gets a second pair of listeners.
        if (viewPager.getAdapter() == null) {
            tabAdapter = new MainPagerAdapter(getChildFragmentManager(), tabFragments);
            viewPager.setAdapter(tabAdapter);

            // Page swipes move the tab indicator here, and tab taps move the pager below; together
            // they keep both in step.
            TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
            viewPager.addOnPageChangeListener(pageChangeListener);

            TabLayout.ViewPagerOnTabSelectedListener tabListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
            tabLayout.addOnTabSelectedListener(tabListener);
        }

        loadUserRow();
    }

    /**
     * Failures are ignored, so the labels keep whatever text they last had.
     */
    public final void loadUserRow() {
        Call<UserRow> call = FootballApiClient.getInstance().getApi().getUserRow(UserPrefs.getUserId());
        ApiRequest<UserRow> request = new ApiRequest(call);
        request.listener = new ResultListener<UserRow>() {

            @Override
            public void onSuccess(UserRow user) {
                showUserRow(user);
            }

            @Override
            public void onError() {
            }
        };
    }

    /**
     * Each value is checked on its own: a null index or points, or an empty name, leaves that
     * label unchanged. Example: index 7 and points 120 show "7." and "120".
     */
    public final void showUserRow(UserRow user) {
        if (user != null) {
            if (user.getIndex() != null) {
                rankPositionText.setText(String.valueOf(user.getIndex()) + ".");
            }

            if (!TextChecks.isEmpty(user.getUserName())) {
                userNameText.setText(user.getUserName());
                // This TextView is also filled from the user name, with its initials.
                countryImage.setText(TextChecks.initials(user.getUserName()));
            }

            if (user.getPoint() != null) {
                userPointText.setText(String.valueOf(user.getPoint()));
            }
        }
    }

    @Override
    public void onResume() {
        // The row is requested again on each resume, in addition to the request made in initViews.
        loadUserRow();
        super.onResume();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_t3, container, false);
    }
}

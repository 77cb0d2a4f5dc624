/*
 * Shows MainTabFragment's calendar icon only while the first pager page is selected and sets it to
 * GONE on every other page. Scroll events are ignored.
 */
package app.ui.football;

import android.support.v4.view.ViewPager;
import android.view.View;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainTabFragment fragment;

    public MainPageChangeListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int pageIndex, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pageIndex) {

        // Page 0 is the daily match page, and it is the page that a picked date reloads.
        boolean dateMenuVisible = pageIndex == 0;

        fragment.calendarImage.setVisibility(dateMenuVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

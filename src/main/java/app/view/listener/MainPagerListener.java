/*
 * Mirrors view pager page changes onto the main screen's bottom navigation by checking the menu
 * item at the selected page's position. Scroll progress and scroll state changes are ignored.
 */
package app.view.listener;

import android.support.v4.view.ViewPager;

import com.ixravik.football.View.Activity.MainActivity;

public class MainPagerListener implements ViewPager.OnPageChangeListener {

// ------------------------------Fields------------------------------------------------------------------------------------------------------------------
    public final MainActivity activity;

// ------------------------------Constructors------------------------------------------------------------------------------------------------------------

    public MainPagerListener(MainActivity hostActivity) {
        activity = hostActivity;
    }

// ------------------------------Interfaces------------------------------------------------------------------------------------------------------------
//ViewPager.OnPageChangeListener
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The page position is used directly as the menu item index, so page 2 checks the third
        // item. Pages and menu items must therefore share the same order and count.
        activity.bottomNavigation.getMenu().getItem(position).setChecked(true);
    }
}

/*
 * Keeps the main screen's bottom navigation in step with its view pager. Selecting one of the four
 * navigation tabs moves the pager to the page at the matching position. MainPagerListener does the
 * reverse, checking the menu item whenever a page is selected.
 */
package app.view.listener;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import com.ixravik.football.R;
import com.ixravik.football.View.Activity.MainActivity;

public class MainNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

// ------------------------------Fields------------------------------------------------------------------------------------------------------------------
    public final MainActivity activity;

// ------------------------------Constructors------------------------------------------------------------------------------------------------------------

    public MainNavListener(MainActivity hostActivity) {
        activity = hostActivity;
    }

// ------------------------------Interfaces------------------------------------------------------------------------------------------------------------
//BottomNavigationView.OnNavigationItemSelectedListener
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each tab id maps to a fixed page index from 0 to 3; for example, navigation_tab3 selects
        // page 2. An id outside these four cases leaves the pager where it is.
        switch (item.getItemId()) {
            case R.id.navigation_tab1:
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.navigation_tab2:
                activity.viewPager.setCurrentItem(1);
                break;
            case R.id.navigation_tab3:
                activity.viewPager.setCurrentItem(2);
                break;
            case R.id.navigation_tab4:
                activity.viewPager.setCurrentItem(3);
                break;
        }
        // Returning true for every item, matched or not, tells the navigation view to show that
        // item as selected.
        return true;
    }

}

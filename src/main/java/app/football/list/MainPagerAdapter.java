package app.football.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a list of fragments. The list is public because pages are removed and re-added at
 * run time, so each page's position is looked up again on every notifyDataSetChanged.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> pages;

    public MainPagerAdapter(FragmentManager fragmentManager, List<Fragment> pages) {
        super(fragmentManager);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // A page no longer in the list is dropped from the pager.
        int position = pages.indexOf(object);
        return position >= 0 ? position : POSITION_NONE;
    }
}

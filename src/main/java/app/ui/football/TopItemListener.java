/*
 * Connects the ranking adapter to TopFragment: a selection loads the page numbered by the given
 * position, and an empty adapter shows the ranking empty state; updates have no effect.
 */
package app.ui.football;

import com.ixravik.football.Model.Top;
import app.ui.AdapterListener;

public class TopItemListener implements AdapterListener {
    @Override
    public void onItemSelected(int position) {
        TopFragment.loadPageOf(this.fragment, position);
    }

    @Override
    public void onItemUpdated(Object newData, int position) {
        Top top = (Top) newData;
    }

    @Override
    public void onEmpty() {
        fragment.statusView.showEmptyTop();
    }

    public final TopFragment fragment;

    public TopItemListener(TopFragment fragment) {
        this.fragment = fragment;
    }
}

package app.ui.football;

import com.ixravik.football.Model.MatchDetailStats;
import app.ui.AdapterListener;

/**
 * Adapter callbacks for the match stats list. Only onEmpty has an effect: it switches the
 * fragment's status view to the empty state.
 */
public class MatchStatsListener implements AdapterListener {

    public final MatchStatsFragment fragment;

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onItemUpdated(Object item, int position) {
        MatchDetailStats matchDetailStats = (MatchDetailStats) item;
    }

    @Override
    public void onEmpty() {
        fragment.statusView.showEmptyState();
    }

    public MatchStatsListener(MatchStatsFragment fragment) {
        this.fragment = fragment;
    }
}

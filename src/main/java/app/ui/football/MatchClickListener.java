/*
 * Adapter listener that turns a tapped match into an MMatchListInfo and asks the fragment's
 * navigator to open it; an empty adapter shows the MatchDetailFragment's empty state.
 */
package app.ui.football;

import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.MMatchs;

import app.ui.AdapterListener;

public class MatchClickListener implements AdapterListener {
    private final MatchDetailFragment fragment;

    public MatchClickListener(MatchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpty() {
        fragment.statusView.showEmptyState();
    }

    @Override
    public void onItemSelected(int index) {

    }

    @Override
    public void onItemUpdated(Object item, int index) {
        MMatchs selectedMatch = (MMatchs) item;
        // The info carries the match ID, the row index, the constant 40 and the favourite flag, in
        // that order.
        MMatchListInfo matchListInfo = new MMatchListInfo(selectedMatch.getMatchID(), index, 40, selectedMatch.getUserFavourited());
        fragment.uiHelper.navigator.openMatchWithInfo(matchListInfo);
    }
}

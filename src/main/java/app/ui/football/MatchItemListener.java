/*
 * Adapter callbacks for MatchListFragment's favourite match list. A tapped match opens the match
 * screen with its id, the row position, the value 20 and its favourite flag. A selected index
 * loads that page, which is appended unless it is 0, and an empty list shows the empty-favourites
 * state.
 */
package app.ui.football;

import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.MMatchs;

import app.ui.AdapterListener;

public class MatchItemListener implements AdapterListener {

    public final MatchListFragment fragment;

    public MatchItemListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemUpdated(Object clickedItem, int position) {

        MMatchs match = (MMatchs) clickedItem;

        MMatchListInfo info = new MMatchListInfo(match.getMatchID(), position, 20, match.getUserFavourited());

        fragment.uiHelper.navigator.openMatchWithInfo(info);
    }

    @Override
    public void onItemSelected(int position) {
        MatchListFragment.reloadPage(fragment, position);
    }

    @Override
    public void onEmpty() {
        fragment.statusView.showEmptyFavouriteMatches();
    }
}

/*
 * Adapter callbacks for UserGuessFragment's guess list. A tapped guess opens its match with the
 * row position and the value 30. A selected index is loaded as a page, which is appended unless it
 * is 0, and an empty list shows the empty-guesses state.
 */
package app.ui.football;

import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.UserGuess;

import app.ui.AdapterListener;

public class GuessItemListener implements AdapterListener {

    public final UserGuessFragment fragment;

    public GuessItemListener(UserGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemUpdated(Object item, int position) {

        UserGuess guess = (UserGuess) item;

        MMatchListInfo info = new MMatchListInfo(guess.getMatchID(), position, 30, false);
        fragment.uiHelper.navigator.openMatchWithInfo(info);
    }

    @Override
    public void onItemSelected(int position) {
        UserGuessFragment.reloadPage(fragment, position);
    }

    @Override
    public void onEmpty() {
        fragment.statusView.showEmptyGuessesMatches();
    }
}

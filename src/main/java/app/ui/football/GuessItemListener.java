package app.ui.football;

import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.UserGuess;

import app.ui.AdapterListener;

public class GuessItemListener implements AdapterListener {

    public final UserGuessFragment fragment;

    public GuessItemListener(UserGuessFragment d) {
        this.fragment = d;
    }

    @Override
    public void onItemUpdated(Object o2, int position) {

        UserGuess guess = (UserGuess) o2;

        // Guesses carry no favourite flag, so false is always passed. Code 30 marks this list,
        // like 20 for favourites.
        MMatchListInfo info = new MMatchListInfo(guess.getMatchID(), position, 30, false);
        fragment.uiHelper.navigator.openMatchWithInfo(info);
    }

    @Override
    public void onItemSelected(int position) {
        // The position is used as a page number, appending another page of guesses.
        UserGuessFragment.reloadPage(fragment, position);
    }

    @Override
    public void onEmpty() {
        fragment.statusView.showEmptyGuessesMatches();
    }
}

/*
 * Result listener for a submitted guess: on success it asks the MatchDetailFragment to fetch that
 * match's guess results again with the stored match ID, and on error it shows the fragment's error
 * state.
 */
package app.ui.football;

import com.ixravik.football.Model.ResNewGuess;

import app.network.api.ResultListener;

public class GuessCallback implements ResultListener<ResNewGuess> {
    private final MatchDetailFragment fragment;
    private final int matchId;

    public GuessCallback(MatchDetailFragment fragment, int matchId) {
        this.fragment = fragment;
        this.matchId = matchId;
    }

    @Override
    public void onSuccess(ResNewGuess data) {
        ResNewGuess response = data;
        fragment.loadResults(matchId);
    }

    @Override
    public void onError() {
        fragment.statusView.showErrorState();
    }
}

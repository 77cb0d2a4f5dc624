/*
 * Passes a successful players reply, with the held fragment, to MatchPlayersFragment.applyPlayers;
 * an error does nothing, so the fragment's views stay as they were.
 */
package app.ui.football;

import com.ixravik.football.Model.MatchDetailPlayers;

import app.network.api.ResultListener;

public class PlayersCallback implements ResultListener<MatchDetailPlayers> {

    private final MatchPlayersFragment fragment;

    public PlayersCallback(MatchPlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MatchDetailPlayers players) {
        MatchPlayersFragment.applyPlayers(fragment, players);
    }

    @Override
    public void onError() {
    }
}

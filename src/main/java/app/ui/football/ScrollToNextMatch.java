package app.ui.football;

import lib.support.text.util.TextChecks;

import app.ui.DelayedAction;

import com.ixravik.football.Model.MatchbyTeam;

import java.util.List;

public class ScrollToNextMatch implements DelayedAction {

  public final TeamMatchesFragment owner;
  public final List matches;

  public ScrollToNextMatch(TeamMatchesFragment owner, List matches) {
    this.owner = owner;
    this.matches = matches;
  }

  /**
   * Finds the first match whose result is not empty and scrolls two rows past it if the
   * list allows, otherwise to that row. With size 5 and the match at 1, it scrolls to 3. With the
   * match at 3, it scrolls to 3. If no match qualifies, it does not scroll.
   */
  @Override public void onDelayedAction() {
    for (int i = 0; i < matches.size(); i++) {
      MatchbyTeam match = (MatchbyTeam) matches.get(i);

      if (TextChecks.isEmpty(match.getResult())) {
        continue;
      }

      if (matches.size() > i + 2) {
        owner.recyclerView.smoothScrollToPosition(i + 2);
      } else {
        owner.recyclerView.smoothScrollToPosition(i);
      }

      return;
    }
  }
}

/*
 * Maps MatchbyTeam records to new MMatchs items, one per input and in the same order, copying the
 * match fields across one by one.
 */
package app.support;

import com.ixravik.football.Model.MMatchs;
import com.ixravik.football.Model.MatchbyTeam;

import java.util.ArrayList;
import java.util.List;

public class MatchConverter {
    public List<MMatchs> convertMatches(List<MatchbyTeam> matches,
                                        boolean hasLeagueName) {
        // A fresh list is returned each call; an empty input gives an empty list, and a null input
        // throws NullPointerException in the for-each.
        List<MMatchs> tMatches = new ArrayList<>();

        for (MatchbyTeam match: matches) {
            MMatchs tMatch = new MMatchs();
            // Every converted item gets type 1.
            tMatch.setType(1);

            tMatch.setMatchID(match.getID());
            tMatch.setPosition(match.getPosition());
            tMatch.setAwayFlag(match.getAwayFlag());
            tMatch.setAwayName(match.getAwayName());
            tMatch.setCompName(match.getCompName());
            tMatch.setCurrentMin(match.getCurrentMin());
            tMatch.setDate(match.getDate());
            tMatch.setDateTime(match.getDateTime());
            tMatch.setDetail(match.getDetail());
            tMatch.setHomeFlag(match.getHomeFlag());
            tMatch.setHomeName(match.getHomeName());
            tMatch.setIss(match.getIss());
            tMatch.setResult(match.getResult());
            tMatch.setUserFavourited(match.getUserFavourited());

            // League name and image are copied only when hasLeagueName is true; the league name
            // reuses the competition name that setCompName also receives.
            if (hasLeagueName) {
                tMatch.setLeagueName(match.getCompName());
                tMatch.setLeagueImage(match.getCompImage());
            }

            tMatches.add(tMatch);
        }

        return tMatches;
    }
}

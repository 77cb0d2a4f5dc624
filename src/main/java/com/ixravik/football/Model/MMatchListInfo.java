/*
 * Holds where a match sits: its ID, its position in a list, a starting page and whether it is a
 * favourite. The class implements Serializable, so the whole object can be written and read back
 * with Java serialization. The constructor sets all four fields, and the accessors read and write
 * them without checks.
 */
package com.ixravik.football.Model;

import java.io.Serializable;

public class MMatchListInfo implements Serializable {
    public int matchID;
    public int matchListPosition;
    public int matchStarterPage;
    /**
     * A Boolean rather than a boolean, so it can be null; getMatchFavourite and setMatchFavourite
     * are its accessors.
     */
    public Boolean isMatchFavourite;

    public MMatchListInfo(int matchID, int matchListPosition, int matchStarterPage, Boolean isMatchFavourite) {
        this.matchID = matchID;
        this.matchListPosition = matchListPosition;
        this.matchStarterPage = matchStarterPage;
        this.isMatchFavourite = isMatchFavourite;
    }

    public Boolean getMatchFavourite() {
        return isMatchFavourite;
    }

    public int getMatchID() {
        return matchID;
    }

    public int getMatchListPosition() {
        return matchListPosition;
    }

    public int getMatchStarterPage() {
        return matchStarterPage;
    }

    public void setMatchFavourite(Boolean matchFavourite) {
        isMatchFavourite = matchFavourite;
    }

    public void setMatchID(int matchID) {
        this.matchID = matchID;
    }

    public void setMatchListPosition(int matchListPosition) {
        this.matchListPosition = matchListPosition;
    }

    public void setMatchStarterPage(int matchStarterPage) {
        this.matchStarterPage = matchStarterPage;
    }
}

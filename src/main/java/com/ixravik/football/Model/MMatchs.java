/*
 * A flat holder for one match entry, covering IDs, competition and league names, team names and
 * flags, result and time text, live and favourite state, and a list position. There are no JSON
 * annotations, so every value is written through the setters or the public fields. The getters and
 * setters pass values through unchanged.
 */
package com.ixravik.football.Model;

public class MMatchs {
    /**
     * The explicit 0 matches the default an int field gets anyway, so a new object always starts
     * at type 0.
     */
    public int type = 0;

    public int matchID;
    public String compName;
    public String leagueName;
    public int leagueID;
    public String leagueImage;
    /**
     * Result, date, date-time and current minute are all kept as strings exactly as set; nothing
     * here parses or formats them.
     */
    public String result;
    public String dateTime;
    public String date;
    public String homeFlag;
    public String awayFlag;
    public String homeName;
    public String awayName;
    public String currentMin;
    public String iss;
    public String detail;
    /**
     * Both flags are Boolean objects and stay null until set, so unboxing either before then
     * throws NullPointerException.
     */
    public Boolean isLive;
    public Boolean userFavourited;
    public int position;

    public String getAwayFlag() {
        return awayFlag;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getCompName() {
        return compName;
    }

    public String getCurrentMin() {
        return currentMin;
    }

    public String getDate() {
        return date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getHomeFlag() {
        return homeFlag;
    }

    public String getHomeName() {
        return homeName;
    }

    public Boolean getIsLive() {
        return isLive;
    }

    public String getIss() {
        return iss;
    }

    public int getLeagueID() {
        return leagueID;
    }

    public String getLeagueImage() {
        return leagueImage;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getMatchID() {
        return matchID;
    }

    public int getPosition() {
        return position;
    }

    public String getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    public Boolean getUserFavourited() {
        return userFavourited;
    }

    public void setAwayFlag(String awayFlag) {
        this.awayFlag = awayFlag;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCurrentMin(String currentMin) {
        this.currentMin = currentMin;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setHomeFlag(String homeFlag) {
        this.homeFlag = homeFlag;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public void setLeagueID(int leagueID) {
        this.leagueID = leagueID;
    }

    public void setLeagueImage(String leagueImage) {
        this.leagueImage = leagueImage;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    /**
     * The setter is named setLive, but it writes the isLive field that getIsLive reads.
     */
    public void setLive(Boolean live) {
        isLive = live;
    }

    public void setMatchID(int matchID) {
        this.matchID = matchID;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserFavourited(Boolean userFavourited) {
        this.userFavourited = userFavourited;
    }
}

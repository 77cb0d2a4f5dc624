/*
 * Carries a match ID, a user choice and a user ID, which Gson writes under MatchID, UserChoice and
 * UserID.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqNewGuess {
    @SerializedName("MatchID")
    @Expose
    public Integer matchID;
    /**
     * UserChoice is an Integer code whose accepted values are not defined here. If it is left
     * unset, Gson's default settings drop the key.
     */
    @SerializedName("UserChoice")
    @Expose
    public Integer userChoice;
    @SerializedName("UserID")
    @Expose
    public String userID;

    public Integer getMatchID() {
        return matchID;
    }

    public void setMatchID(Integer matchID) {
        this.matchID = matchID;
    }

    public Integer getUserChoice() {
        return userChoice;
    }

    public void setUserChoice(Integer userChoice) {
        this.userChoice = userChoice;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

}

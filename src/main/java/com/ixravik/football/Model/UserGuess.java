package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One guess of the user on a match: the choice (-1 none, 0 draw, 1 home, 2 away), the guess
 * shares and whether it won. As a list row it also carries the match names, result and date.
 */
public class UserGuess {

    @SerializedName("MatchID")
    @Expose
    public Integer matchID;
    @SerializedName("UserChoice")
    @Expose
    public Integer userChoice;
    @SerializedName("Results")
    @Expose
    public GuessResults results;
    @SerializedName("HasWon")
    @Expose
    public Boolean hasWon;
    @SerializedName("HomeName")
    @Expose
    public String homeName;
    @SerializedName("AwayName")
    @Expose
    public String awayName;
    @SerializedName("Result")
    @Expose
    public String result;
    @SerializedName("Date")
    @Expose
    public String date;

    public Integer getMatchID() {
        return matchID;
    }

    public Integer getUserChoice() {
        return userChoice;
    }

    public GuessResults getResults() {
        return results;
    }

    public Boolean getHasWon() {
        return hasWon;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getResult() {
        return result;
    }

    public String getDate() {
        return date;
    }
}

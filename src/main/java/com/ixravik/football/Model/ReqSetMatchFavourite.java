/*
 * Pairs a match ID with a user ID, which Gson writes under MatchID and UserID. Under default Gson
 * settings, a null field is omitted from the JSON.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqSetMatchFavourite {

    @SerializedName("MatchID")
    @Expose
    public Integer matchID;
    @SerializedName("UserID")
    @Expose
    public String userID;

    public Integer getMatchID() {
        return matchID;
    }

    public void setMatchID(Integer matchID) {
        this.matchID = matchID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

}

/*
 * Pairs a club ID with a user ID, which Gson writes under ClubID and UserID. Under Gson's default
 * settings, a null field is omitted from the JSON.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqUserClubFavourite {
    @SerializedName("ClubID")
    @Expose
    public Integer clubID;
    @SerializedName("UserID")
    @Expose
    public String userID;

    public Integer getClubID() {
        return clubID;
    }

    public void setClubID(Integer clubID) {
        this.clubID = clubID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

}

/*
 * Pairs an Rss ID with a user ID under the same keys as ReqSetRssDeny. Given the same values, both
 * produce identical JSON, so only the class used tells them apart.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqSetRssPoint {

    @SerializedName("RssID")
    @Expose
    public Integer rssID;
    @SerializedName("UserID")
    @Expose
    public String userID;

    public Integer getRssID() {
        return rssID;
    }

    public void setRssID(Integer rssID) {
        this.rssID = rssID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

}

/*
 * Pairs an Rss ID with a user ID under the RssID and UserID keys. It has the same shape as
 * ReqSetRssPoint, so the two differ only in Java type.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqSetRssDeny {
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

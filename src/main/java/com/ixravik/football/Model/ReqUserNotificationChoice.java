/*
 * Pairs a notification on/off choice with a user ID under the Notification and UserID keys.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqUserNotificationChoice {

    /**
     * This is a Boolean object, so leaving it unset omits the key rather than sending false.
     */
    @SerializedName("Notification")
    @Expose
    public Boolean notification;
    @SerializedName("UserID")
    @Expose
    public String userID;

    public Boolean getNotification() {
        return notification;
    }

    public void setNotification(Boolean notification) {
        this.notification = notification;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

}

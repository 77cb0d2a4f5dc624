/*
 * Only the notification flag has a setter; the two URLs have getters only and keep whatever Gson
 * filled in.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Per-user settings: the notification choice and the help and terms page URLs.
 */
public class Settings {

    /**
     * Boxed, so a missing NotificationStatus key leaves null, which a caller must tell apart from
     * false.
     */
    @SerializedName("NotificationStatus")
    @Expose
    public Boolean notificationStatus;
    @SerializedName("HelpUrl")
    @Expose
    public String helpUrl;
    @SerializedName("TermsAndConditionsUrl")
    @Expose
    public String termsAndConditionsUrl;

    public Boolean getNotificationStatus() {
        return notificationStatus;
    }

    /**
     * Changes only this local object; nothing here sends the new value anywhere.
     */
    public void setNotificationStatus(Boolean notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getTermsAndConditionsUrl() {
        return termsAndConditionsUrl;
    }
}

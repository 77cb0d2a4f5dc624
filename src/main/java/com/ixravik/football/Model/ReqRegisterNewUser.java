/*
 * Gson serializes the inherited profile fields alongside these three under their SerializedName
 * keys, so one object carries both the user data and the device data.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Registration request body: the fields of ReqUpdateUserDetail plus the device fields of
 * ReqSignInUser.
 */
public class ReqRegisterNewUser extends ReqUpdateUserDetail {

    /**
     * Boxed, so it stays null until setIsAndroid is called, unlike a primitive that would default
     * to false.
     */
    @SerializedName("IsAndroid")
    @Expose
    public Boolean isAndroid;
    @SerializedName("DeviceID")
    @Expose
    public String deviceID;
    @SerializedName("Language")
    @Expose
    public String language;

    public void setIsAndroid(Boolean isAndroid) {
        this.isAndroid = isAndroid;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}

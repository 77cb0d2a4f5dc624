/*
 * Carries the sign-in fields, which Gson writes under six keys. Four of them, DeviceID, IsAndroid,
 * Language and OneSignalID, match ReqRegisterPublicUser; Email and Password are added here. The
 * two classes are unrelated types, so a field added to one is not added to the other. Under Gson's
 * default settings, any field left null is omitted from the JSON.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqSignInUser {

    @SerializedName("DeviceID")
    @Expose
    public String deviceID;
    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("IsAndroid")
    @Expose
    public Boolean isAndroid;
    @SerializedName("Language")
    @Expose
    public String language;
    @SerializedName("OneSignalID")
    @Expose
    public String oneSignalID;
    /**
     * The password is held as a plain String and written as given; nothing in this class
     * transforms it.
     */
    @SerializedName("Password")
    @Expose
    public String password;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getIsAndroid() {
        return isAndroid;
    }

    public void setIsAndroid(Boolean isAndroid) {
        this.isAndroid = isAndroid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getOneSignalID() {
        return oneSignalID;
    }

    public void setOneSignalID(String oneSignalID) {
        this.oneSignalID = oneSignalID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}

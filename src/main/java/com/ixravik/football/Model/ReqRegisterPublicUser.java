/*
 * Carries device, platform, language and OneSignal identifiers, which Gson writes under the four
 * keys shown. Under default Gson settings, any field left null is left out of the JSON rather than
 * written as null.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqRegisterPublicUser {

    @SerializedName("DeviceID")
    @Expose
    public String deviceID;
    /**
     * This is a Boolean object, so leaving it unset omits the IsAndroid key rather than sending
     * false.
     */
    @SerializedName("IsAndroid")
    @Expose
    public Boolean isAndroid;
    @SerializedName("Language")
    @Expose
    public String language;
    @SerializedName("OneSignalID")
    @Expose
    public String oneSignalID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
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

}

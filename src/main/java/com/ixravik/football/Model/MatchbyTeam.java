/*
 * Holds one entry of a match list as parsed by Gson, with sixteen JSON keys mapped to public
 * fields. Unlike MatchDetail, it carries CompImage, DateTime, Detail, Iss and Position, but has no
 * team IDs, formations or availability flags. All fields are reference types, so absent keys leave
 * nulls.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchbyTeam {

    @SerializedName("AwayFlag")
    @Expose
    public String awayFlag;
    @SerializedName("AwayName")
    @Expose
    public String awayName;
    @SerializedName("CompImage")
    @Expose
    public String compImage;
    @SerializedName("CompName")
    @Expose
    public String compName;
    @SerializedName("CurrentMin")
    @Expose
    public String currentMin;
    /**
     * Date and DateTime are separate keys, both kept as unparsed strings; neither is derived from
     * the other here.
     */
    @SerializedName("Date")
    @Expose
    public String date;
    @SerializedName("DateTime")
    @Expose
    public String dateTime;
    @SerializedName("Detail")
    @Expose
    public String detail;
    @SerializedName("HomeFlag")
    @Expose
    public String homeFlag;
    @SerializedName("HomeName")
    @Expose
    public String homeName;
    @SerializedName("ID")
    @Expose
    public Integer iD;
    /**
     * The field is isLive but its accessors are getLive and setLive. Gson binds through the
     * SerializedName "IsLive", so the accessor names have no effect on parsing. Unboxing a null
     * value in a condition throws NullPointerException.
     */
    @SerializedName("IsLive")
    @Expose
    public Boolean isLive;
    /**
     * The "Iss" key is mapped as a plain string, and this class does nothing further with it.
     */
    @SerializedName("Iss")
    @Expose
    public String iss;
    /**
     * Position is null when absent, so check for null before comparing or sorting rather than
     * unboxing.
     */
    @SerializedName("Position")
    @Expose
    public Integer position;
    @SerializedName("Result")
    @Expose
    public String result;
    @SerializedName("UserFavourited")
    @Expose
    public Boolean userFavourited;

    public String getAwayFlag() {
        return awayFlag;
    }

    public void setAwayFlag(String awayFlag) {
        this.awayFlag = awayFlag;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getCompImage() {
        return compImage;
    }

    public void setCompImage(String compImage) {
        this.compImage = compImage;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCurrentMin() {
        return currentMin;
    }

    public void setCurrentMin(String currentMin) {
        this.currentMin = currentMin;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getHomeFlag() {
        return homeFlag;
    }

    public void setHomeFlag(String homeFlag) {
        this.homeFlag = homeFlag;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    /**
     * Returns the Boolean object, which can be null; Boolean.TRUE.equals(getLive()) gives a
     * null-safe test.
     */
    public Boolean getLive() {
        return isLive;
    }

    public void setLive(Boolean isLive) {
        this.isLive = isLive;
    }

    public String getIss() {
        return iss;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Boolean getUserFavourited() {
        return userFavourited;
    }

    public void setUserFavourited(Boolean userFavourited) {
        this.userFavourited = userFavourited;
    }

}

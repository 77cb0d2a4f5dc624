/*
 * Holds the full detail of one match as Gson reads it from JSON, with one public field per key
 * named in its SerializedName annotation. Gson fills the fields directly by reflection, so the
 * getters and setters serve only app code and play no part in parsing. Every field is a boxed or
 * reference type, so any key absent from the JSON leaves its field null. The nested UserGuess
 * value is parsed through the annotations on its own class.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchDetail {
    /**
     * The annotation string, not the Java field name, is the JSON key. Renaming the field is
     * harmless, but changing this string stops the key from matching. Keys are compared
     * case-sensitively, so "AwayFlag" does not match "awayFlag". Expose matters only when the Gson
     * instance is built with excludeFieldsWithoutExposeAnnotation; a new field without it would
     * then be skipped in both directions.
     */
    @SerializedName("AwayFlag")
    @Expose
    public String awayFlag;
    @SerializedName("AwayFormation")
    @Expose
    public String awayFormation;
    @SerializedName("AwayID")
    @Expose
    public Integer awayID;
    @SerializedName("AwayName")
    @Expose
    public String awayName;
    @SerializedName("CompName")
    @Expose
    public String compName;
    /**
     * The minute is stored as text and nothing here parses it, so code that needs a number must
     * convert it itself.
     */
    @SerializedName("CurrentMin")
    @Expose
    public String currentMin;
    /**
     * The date is kept as the raw string received; no format is enforced or checked here.
     */
    @SerializedName("Date")
    @Expose
    public String date;
    @SerializedName("HomeFlag")
    @Expose
    public String homeFlag;
    @SerializedName("HomeFormation")
    @Expose
    public String homeFormation;
    @SerializedName("HomeID")
    @Expose
    public Integer homeID;
    @SerializedName("HomeName")
    @Expose
    public String homeName;
    /**
     * The field is named iD so that its accessors come out as getID and setID; the JSON key stays
     * "ID".
     */
    @SerializedName("ID")
    @Expose
    public Integer iD;
    /**
     * The availability flags are Boolean objects and are null when their keys are absent. Unboxing
     * a null one in an if or with && throws NullPointerException, so use Boolean.TRUE.equals where
     * a key may be absent.
     */
    @SerializedName("isEventsAvailable")
    @Expose
    public Boolean isEventsAvailable;
    @SerializedName("isFinished")
    @Expose
    public Boolean isFinished;
    @SerializedName("isPlayersAvailable")
    @Expose
    public Boolean isPlayersAvailable;
    @SerializedName("isStatisticsAvailable")
    @Expose
    public Boolean isStatisticsAvailable;
    @SerializedName("Referee")
    @Expose
    public String referee;
    /**
     * The result is stored exactly as received; nothing in this class splits or validates it.
     */
    @SerializedName("Result")
    @Expose
    public String result;
    @SerializedName("UserFavourited")
    @Expose
    public Boolean userFavourited;
    /**
     * Gson builds a UserGuess instance from the nested JSON object. The field is null when the key
     * is absent or its JSON value is null.
     */
    @SerializedName("UserGuess")
    @Expose
    public UserGuess userGuess;
    @SerializedName("Venue")
    @Expose
    public String venue;

    public String getAwayFlag() {
        return awayFlag;
    }

    public void setAwayFlag(String awayFlag) {
        this.awayFlag = awayFlag;
    }

    public String getAwayFormation() {
        return awayFormation;
    }

    public void setAwayFormation(String awayFormation) {
        this.awayFormation = awayFormation;
    }

    public Integer getAwayID() {
        return awayID;
    }

    public void setAwayID(Integer awayID) {
        this.awayID = awayID;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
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

    public String getHomeFlag() {
        return homeFlag;
    }

    public void setHomeFlag(String homeFlag) {
        this.homeFlag = homeFlag;
    }

    public String getHomeFormation() {
        return homeFormation;
    }

    public void setHomeFormation(String homeFormation) {
        this.homeFormation = homeFormation;
    }

    public Integer getHomeID() {
        return homeID;
    }

    public void setHomeID(Integer homeID) {
        this.homeID = homeID;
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
     * These getters follow a getIsX pattern; Gson ignores them, so renaming them affects only
     * callers.
     */
    public Boolean getIsEventsAvailable() {
        return isEventsAvailable;
    }

    public void setIsEventsAvailable(Boolean isEventsAvailable) {
        this.isEventsAvailable = isEventsAvailable;
    }

    public Boolean getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(Boolean isFinished) {
        this.isFinished = isFinished;
    }

    public Boolean getIsPlayersAvailable() {
        return isPlayersAvailable;
    }

    public void setIsPlayersAvailable(Boolean isPlayersAvailable) {
        this.isPlayersAvailable = isPlayersAvailable;
    }

    public Boolean getIsStatisticsAvailable() {
        return isStatisticsAvailable;
    }

    public void setIsStatisticsAvailable(Boolean isStatisticsAvailable) {
        this.isStatisticsAvailable = isStatisticsAvailable;
    }

    public String getReferee() {
        return referee;
    }

    public void setReferee(String referee) {
        this.referee = referee;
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

    public UserGuess getUserGuess() {
        return userGuess;
    }

    public void setUserGuess(UserGuess userGuess) {
        this.userGuess = userGuess;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }
}

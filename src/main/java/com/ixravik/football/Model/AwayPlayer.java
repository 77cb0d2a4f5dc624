/*
 * Gson fills these public fields from the JSON keys, and the getters and setters read and write
 * the same fields with no checks. Every field is a reference type, so any key absent from the JSON
 * leaves its field null. The Expose marks only matter to a Gson built to exclude unmarked fields.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One away-side player read from JSON, with each field bound to the key in its SerializedName annotation.
 */
public class AwayPlayer {

    @Expose
    @SerializedName("FullName")
    public String fullName;
    /**
     * The ID is kept as text, while TeamID beside it is numeric.
     */
    @Expose
    @SerializedName("ID")
    public String iD;
    @Expose
    @SerializedName("Photo")
    public String photo;
    @Expose
    @SerializedName("Position")
    public String position;
    /**
     * A missing TeamID stays null, and unboxing getTeamID() into an int then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("TeamID")
    public Integer teamID;

    public String getFullName() {
        return fullName;
    }


    public void setFullName(String fullName) {
        this.fullName = fullName;
    }


    public String getID() {
        return iD;
    }


    public void setID(String iD) {
        this.iD = iD;
    }


    public String getPhoto() {
        return photo;
    }


    public void setPhoto(String photo) {
        this.photo = photo;
    }


    public String getPosition() {
        return position;
    }


    public void setPosition(String position) {
        this.position = position;
    }


    public Integer getTeamID() {
        return teamID;
    }


    public void setTeamID(Integer teamID) {
        this.teamID = teamID;
    }

}

package com.ixravik.football.Model;

import json.annotations.JsonField;
import json.annotations.JsonKey;

/**
 * One away-side player read from JSON, with each field bound to the key in its JsonKey annotation.
 */
public class AwayPlayer {

    @JsonField
    @JsonKey("FullName")
    public String fullName;
    @JsonField
    @JsonKey("ID")
    public String iD;
    @JsonField
    @JsonKey("Photo")
    public String photo;
    @JsonField
    @JsonKey("Position")
    public String position;
    /**
     * TeamID is boxed. Unboxing a null value into an int throws NullPointerException.
     */
    @JsonField
    @JsonKey("TeamID")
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

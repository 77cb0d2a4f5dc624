package com.ixravik.football.Model;

import json.annotations.JsonField;
import json.annotations.JsonKey;

/**
 * One home-side player. It has the same keys and types as AwayPlayer.
 */
public class HomePlayer {

    @JsonField
    @JsonKey("FullName")
    public String fullName;
    /**
     * ID is text here, while TeamID is a number.
     */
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
     * Boxed Integer, so check for null before unboxing.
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

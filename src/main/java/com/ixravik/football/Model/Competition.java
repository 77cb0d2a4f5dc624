package com.ixravik.football.Model;

import json.annotations.JsonField;
import json.annotations.JsonKey;

/**
 * One competition read from JSON, bound through JsonKey annotations.
 */
public class Competition {

    @JsonField
    @JsonKey("ID")
    public Integer iD;
    /**
     * IsGrouped is held as an Integer, not a Boolean, so it may be null and has no true/false
     * meaning of its own.
     */
    @JsonField
    @JsonKey("IsGrouped")
    public Integer isGrouped;
    @JsonField
    @JsonKey("Name")
    public String name;
    @JsonField
    @JsonKey("Photo")
    public String photo;

    public Integer getID() {
        return iD;
    }


    public void setID(Integer iD) {
        this.iD = iD;
    }


    public Integer getIsGrouped() {
        return isGrouped;
    }


    public void setIsGrouped(Integer isGrouped) {
        this.isGrouped = isGrouped;
    }


    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public String getPhoto() {
        return photo;
    }


    public void setPhoto(String photo) {
        this.photo = photo;
    }

}

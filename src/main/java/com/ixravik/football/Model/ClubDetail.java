package com.ixravik.football.Model;

import json.annotations.JsonField;
import json.annotations.JsonKey;

/**
 * Club details read from JSON. It has the same fields as ClubListByCompetition plus IsFavorited.
 */
public class ClubDetail {

    @JsonField
    @JsonKey("Country")
    public String country;
    @JsonField
    @JsonKey("ID")
    public Integer iD;
    @JsonField
    @JsonKey("Image")
    public String image;
    /**
     * This is a Boolean and may be null. Testing it directly in a condition unboxes it and throws
     * on null.
     */
    @JsonField
    @JsonKey("IsFavorited")
    public Boolean isFavorited;
    @JsonField
    @JsonKey("Name")
    public String name;

    public String getCountry() {
        return country;
    }


    public void setCountry(String country) {
        this.country = country;
    }


    public Integer getID() {
        return iD;
    }


    public void setID(Integer iD) {
        this.iD = iD;
    }


    public String getImage() {
        return image;
    }


    public void setImage(String image) {
        this.image = image;
    }


    public Boolean getIsFavorited() {
        return isFavorited;
    }


    public void setIsFavorited(Boolean isFavorited) {
        this.isFavorited = isFavorited;
    }


    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }

}

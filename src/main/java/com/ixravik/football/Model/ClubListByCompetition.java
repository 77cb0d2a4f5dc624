package com.ixravik.football.Model;

import json.annotations.JsonField;
import json.annotations.JsonKey;

/**
 * One club in a competition list, bound to JSON keys through JsonKey annotations.
 */
public class ClubListByCompetition {

    @JsonField
    @JsonKey("Country")
    public String country;
    /**
     * Boxed Integer, so it may be null and must be checked before unboxing.
     */
    @JsonField
    @JsonKey("ID")
    public Integer iD;
    @JsonField
    @JsonKey("Image")
    public String image;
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


    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }

}

/*
 * Carries the same Country, ID, Image and Name keys as ClubDetail but has no IsFavorited field, so
 * that flag is dropped when JSON is read into this type. Absent keys leave null fields.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One club in a competition list, bound to JSON keys through SerializedName annotations.
 */
public class ClubListByCompetition {

    @Expose
    @SerializedName("Country")
    public String country;
    /**
     * A missing ID stays null; unboxing it into an int throws NullPointerException.
     */
    @Expose
    @SerializedName("ID")
    public Integer iD;
    @Expose
    @SerializedName("Image")
    public String image;
    @Expose
    @SerializedName("Name")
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

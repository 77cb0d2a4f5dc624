/*
 * One club's details as Gson reads them: country, ID, image, favourite flag and name are bound by
 * the keys in the SerializedName annotations. The accessors read and write those same fields
 * without checks, and keys absent from the JSON leave their fields null.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClubDetail {

    @Expose
    @SerializedName("Country")
    public String country;
    @Expose
    @SerializedName("ID")
    public Integer iD;
    @Expose
    @SerializedName("Image")
    public String image;
    /**
     * A missing IsFavorited leaves null, and using it in an if or assigning it to a boolean then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("IsFavorited")
    public Boolean isFavorited;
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

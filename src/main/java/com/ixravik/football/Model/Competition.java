/*
 * Gson fills the ID, grouping value, name and photo from the annotated keys, and the accessors
 * read and write the fields without checks. Keys absent from the JSON leave their fields null.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One competition read from JSON, bound through SerializedName annotations.
 */
public class Competition {

    @Expose
    @SerializedName("ID")
    public Integer iD;
    /**
     * IsGrouped is an Integer, not a Boolean, so callers compare its number, and a missing key
     * leaves it null.
     */
    @Expose
    @SerializedName("IsGrouped")
    public Integer isGrouped;
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("Photo")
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

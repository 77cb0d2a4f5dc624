/*
 * A country's ID, name and photo are bound by the annotated keys. ID is a primitive int, so a
 * missing key leaves 0 rather than null, while the two strings stay null.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MCountry {

    @Expose
    @SerializedName("ID")
    public int ID;
    @Expose
    @SerializedName("Name")
    public String Name;
    @Expose
    @SerializedName("Photo")
    public String Photo;

    public int getID() {
        return ID;
    }


    public void setID(int ID) {
        this.ID = ID;
    }


    public String getName() {
        return Name;
    }


    public void setName(String Name) {
        this.Name = Name;
    }


    public String getPhoto() {
        return Photo;
    }


    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

}

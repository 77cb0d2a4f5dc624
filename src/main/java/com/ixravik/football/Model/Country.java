/*
 * Gson fills the ID, name, photo path and the nested list of League entries from the annotated
 * keys. The accessors read and write the fields without checks.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One country together with its leagues, bound to JSON keys through SerializedName annotations.
 */
public class Country {

    @Expose
    @SerializedName("ID")
    public Integer iD;
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("PhotoPath")
    public String photoPath;
    /**
     * Without a Leagues key this stays null, not an empty list; getLeagues hands out this same
     * list, so changes made through it change this Country.
     */
    @Expose
    @SerializedName("Leagues")
    public List<League> leagues = null;

    public Integer getID() {
        return iD;
    }


    public void setID(Integer iD) {
        this.iD = iD;
    }


    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public String getPhotoPath() {
        return photoPath;
    }


    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }


    public List<League> getLeagues() {
        return leagues;
    }


    public void setLeagues(List<League> leagues) {
        this.leagues = leagues;
    }

}

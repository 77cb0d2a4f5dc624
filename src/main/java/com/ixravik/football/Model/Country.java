package com.ixravik.football.Model;

import json.annotations.JsonField;
import json.annotations.JsonKey;

import java.util.List;

/**
 * One country together with its leagues, bound to JSON keys through JsonKey annotations.
 */
public class Country {

    @JsonField
    @JsonKey("ID")
    public Integer iD;
    @JsonField
    @JsonKey("Name")
    public String name;
    @JsonField
    @JsonKey("PhotoPath")
    public String photoPath;
    /**
     * Starts as null rather than an empty list. Check for null before iterating.
     */
    @JsonField
    @JsonKey("Leagues")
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

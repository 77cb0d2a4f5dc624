package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One league of a country.
 */
public class League {

    @SerializedName("ID")
    @Expose
    public Integer iD;
    @SerializedName("Name")
    @Expose
    public String name;

    public Integer getID() {
        return iD;
    }

    public String getName() {
        return name;
    }
}

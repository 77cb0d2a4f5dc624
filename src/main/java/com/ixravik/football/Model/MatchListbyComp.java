/*
 * Groups a list of MatchbyTeam entries under one competition's ID, name and photo path, as parsed
 * by Gson. Gson builds each element of the Matches array through MatchbyTeam's own annotations.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchListbyComp {

    @SerializedName("ID")
    @Expose
    public Integer iD;
    /**
     * Stays null, not empty, when the Matches key is absent, so check for null before iterating.
     */
    @SerializedName("Matches")
    @Expose
    public List<MatchbyTeam> matches = null;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("PhotoPath")
    @Expose
    public String photoPath;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public List<MatchbyTeam> getMatches() {
        return matches;
    }

    public void setMatches(List<MatchbyTeam> matches) {
        this.matches = matches;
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
}

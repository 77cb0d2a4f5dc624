/*
 * Holds the home and away player groups for a match as parsed by Gson.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchDetailPlayers {

    /**
     * Each side is a list of lists, so the JSON must be an array of arrays of player objects. Gson
     * reads the inner element type from the field's generic signature. The field stays null until
     * Gson or a setter assigns a list.
     */
    @SerializedName("AwayPlayers")
    @Expose
    public List<List<TeamPlayer>> awayPlayers = null;
    @SerializedName("HomePlayers")
    @Expose
    public List<List<TeamPlayer>> homePlayers = null;

    public List<List<TeamPlayer>> getAwayPlayers() {
        return awayPlayers;
    }

    public void setAwayPlayers(List<List<TeamPlayer>> awayPlayers) {
        this.awayPlayers = awayPlayers;
    }

    public List<List<TeamPlayer>> getHomePlayers() {
        return homePlayers;
    }

    public void setHomePlayers(List<List<TeamPlayer>> homePlayers) {
        this.homePlayers = homePlayers;
    }

}

package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One player of a line-up. Position is text.
 */
public class TeamPlayer {

    @SerializedName("FullName")
    @Expose
    public String fullName;
    @SerializedName("Position")
    @Expose
    public String position;

    public String getFullName() {
        return fullName;
    }

    public String getPosition() {
        return position;
    }
}

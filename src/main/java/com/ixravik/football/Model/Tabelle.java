/*
 * Gson maps the upper-case keys into fields as sent; the columns stay strings, so nothing here
 * sorts, sums or parses them.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a league table. All shown columns are text.
 */
public class Tabelle {

    /**
     * The only numeric column; TableItemListener passes it to openTeam when a row is tapped.
     */
    @SerializedName("ID")
    @Expose
    public Integer iD;
    @SerializedName("Image")
    @Expose
    public String image;
    @SerializedName("Pos")
    @Expose
    public String pos;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Played")
    @Expose
    public String played;
    /**
     * Kept as a String, so a signed value such as "+5" or "-3" reaches the view exactly as the
     * service wrote it.
     */
    @SerializedName("DIFF")
    @Expose
    public String dIFF;
    @SerializedName("PTS")
    @Expose
    public String pTS;

    public Integer getID() {
        return iD;
    }

    public String getImage() {
        return image;
    }

    public String getPos() {
        return pos;
    }

    public String getName() {
        return name;
    }

    public String getPlayed() {
        return played;
    }

    public String getDIFF() {
        return dIFF;
    }

    public String getPTS() {
        return pTS;
    }
}

/*
 * Each outcome, home, draw and away, has a Double figure and an Integer contributor count, and
 * there is one total count. Gson fills them from the annotated keys, and the accessors read and
 * write them without checks or arithmetic.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Guess figures per outcome, each with a number of contributors, bound to JSON keys through
 * SerializedName annotations.
 */
public class GuessResults {

    /**
     * Absent keys leave these Doubles null; unboxing one for arithmetic then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("Away")
    public Double away;
    /**
     * The JSON keys are spelled Contributer, and the field names follow that spelling. Gson binds
     * by the SerializedName value, so a field can be renamed only while its annotation keeps the
     * key.
     */
    @Expose
    @SerializedName("AwayContributer")
    public Integer awayContributer;
    @Expose
    @SerializedName("Draw")
    public Double draw;
    @Expose
    @SerializedName("DrawContributer")
    public Integer drawContributer;
    @Expose
    @SerializedName("Home")
    public Double home;
    @Expose
    @SerializedName("HomeContributer")
    public Integer homeContributer;
    /**
     * Kept exactly as sent: the class never sums or checks the three counts, so counts of 3, 1 and
     * 2 with a total of 7 are stored as given.
     */
    @Expose
    @SerializedName("TotalContributer")
    public Integer totalContributer;

    public Double getAway() {
        return away;
    }


    public void setAway(Double away) {
        this.away = away;
    }


    public Integer getAwayContributer() {
        return awayContributer;
    }


    public void setAwayContributer(Integer awayContributer) {
        this.awayContributer = awayContributer;
    }


    public Double getDraw() {
        return draw;
    }


    public void setDraw(Double draw) {
        this.draw = draw;
    }


    public Integer getDrawContributer() {
        return drawContributer;
    }


    public void setDrawContributer(Integer drawContributer) {
        this.drawContributer = drawContributer;
    }


    public Double getHome() {
        return home;
    }


    public void setHome(Double home) {
        this.home = home;
    }


    public Integer getHomeContributer() {
        return homeContributer;
    }


    public void setHomeContributer(Integer homeContributer) {
        this.homeContributer = homeContributer;
    }


    public Integer getTotalContributer() {
        return totalContributer;
    }


    public void setTotalContributer(Integer totalContributer) {
        this.totalContributer = totalContributer;
    }

}

package com.ixravik.football.Model;

import json.annotations.JsonField;
import json.annotations.JsonKey;

/**
 * Guess figures per outcome, each with a number of contributors, bound to JSON keys through
 * JsonKey annotations.
 */
public class GuessResults {

    /**
     * Home, Draw and Away are Doubles, while the contributor counts are Integers. Any of them may
     * be null.
     */
    @JsonField
    @JsonKey("Away")
    public Double away;
    /**
     * The field name follows the key spelling "Contributer", and the annotation string must match
     * the JSON exactly.
     */
    @JsonField
    @JsonKey("AwayContributer")
    public Integer awayContributer;
    @JsonField
    @JsonKey("Draw")
    public Double draw;
    @JsonField
    @JsonKey("DrawContributer")
    public Integer drawContributer;
    @JsonField
    @JsonKey("Home")
    public Double home;
    @JsonField
    @JsonKey("HomeContributer")
    public Integer homeContributer;
    /**
     * TotalContributer is read as given and is not computed from the other three counts here.
     */
    @JsonField
    @JsonKey("TotalContributer")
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

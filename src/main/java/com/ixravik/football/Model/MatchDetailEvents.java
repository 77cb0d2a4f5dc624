/*
 * Holds one match event parsed by Gson, mapping seven JSON keys to public fields. Index is text,
 * while Side and Type are numbers. A non-numeric JSON value for Side or Type makes Gson fail the
 * parse rather than leave the field null.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchDetailEvents {

    @SerializedName("Description")
    @Expose
    public String description;
    /**
     * Index is a String, so sorting events by it is lexical: "10" sorts before "9".
     */
    @SerializedName("Index")
    @Expose
    public String index;
    @SerializedName("MatchDate")
    @Expose
    public String matchDate;
    @SerializedName("Player1")
    @Expose
    public String player1;
    @SerializedName("Player2")
    @Expose
    public String player2;
    /**
     * Side and Type are Integer codes whose meanings are not defined in this class; both are null
     * when absent.
     */
    @SerializedName("Side")
    @Expose
    public Integer side;
    @SerializedName("Type")
    @Expose
    public Integer type;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getPlayer1() {
        return player1;
    }

    public void setPlayer1(String player1) {
        this.player1 = player1;
    }

    public String getPlayer2() {
        return player2;
    }

    public void setPlayer2(String player2) {
        this.player2 = player2;
    }

    public Integer getSide() {
        return side;
    }

    public void setSide(Integer side) {
        this.side = side;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}

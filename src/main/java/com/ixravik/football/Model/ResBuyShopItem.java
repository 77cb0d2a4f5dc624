/*
 * Holds the Point, Value and Warning keys parsed by Gson, all as strings.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResBuyShopItem {

    /**
     * Point is a String here but an Integer in the Name/Point/UserID classes, so the two kinds of
     * value need conversion before they can be compared or combined.
     */
    @SerializedName("Point")
    @Expose
    public String point;
    @SerializedName("Value")
    @Expose
    public String value;
    @SerializedName("Warning")
    @Expose
    public String warning;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}

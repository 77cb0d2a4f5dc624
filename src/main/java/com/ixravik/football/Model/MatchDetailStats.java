/*
 * Holds one statistic row comparing two sides, with a numeric progress and a text value for each
 * side.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchDetailStats {

    /**
     * Progress is numeric while Value is text. The two come from separate keys, and nothing here
     * checks that they agree.
     */
    @SerializedName("LeftProgress")
    @Expose
    public Integer leftProgress;
    @SerializedName("LeftValue")
    @Expose
    public String leftValue;
    @SerializedName("RightProgress")
    @Expose
    public Integer rightProgress;
    @SerializedName("RightValue")
    @Expose
    public String rightValue;
    /**
     * Type is an Integer code whose meaning is not defined in this class; it is null when absent.
     */
    @SerializedName("Type")
    @Expose
    public Integer type;

    public Integer getLeftProgress() {
        return leftProgress;
    }

    public void setLeftProgress(Integer leftProgress) {
        this.leftProgress = leftProgress;
    }

    public String getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(String leftValue) {
        this.leftValue = leftValue;
    }

    public Integer getRightProgress() {
        return rightProgress;
    }

    public void setRightProgress(Integer rightProgress) {
        this.rightProgress = rightProgress;
    }

    public String getRightValue() {
        return rightValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}

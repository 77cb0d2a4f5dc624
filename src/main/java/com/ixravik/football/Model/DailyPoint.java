/*
 * Gson fills the IsGiven flag and the Point value from the annotated keys. Either stays null when
 * its key is absent, so unboxing it throws NullPointerException.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyPoint {

    @Expose
    @SerializedName("IsGiven")
    public Boolean isGiven;
    @Expose
    @SerializedName("Point")
    public Integer point;

    public Boolean getIsGiven() {
        return isGiven;
    }


    public void setIsGiven(Boolean isGiven) {
        this.isGiven = isGiven;
    }


    public Integer getPoint() {
        return point;
    }


    public void setPoint(Integer point) {
        this.point = point;
    }

}

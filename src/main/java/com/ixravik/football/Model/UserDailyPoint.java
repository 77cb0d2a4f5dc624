package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the daily point call: whether points were given now, and the recent days.
 */
public class UserDailyPoint {

    @SerializedName("IsGiven")
    @Expose
    public Boolean isGiven;
    @SerializedName("DailyPoints")
    @Expose
    public List<DailyPoint> dailyPoints;

    public Boolean getIsGiven() {
        return isGiven;
    }

    public List<DailyPoint> getDailyPoints() {
        return dailyPoints;
    }
}

package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Detail of one gift (the shop row's fields) with the user's current points. IsDraw marks a gift
 * that is drawn among buyers.
 */
public class ShopDetail extends Shop {

    @SerializedName("Desc")
    @Expose
    public String desc;
    @SerializedName("UserPoint")
    @Expose
    public Integer userPoint;
    @SerializedName("IsDraw")
    @Expose
    public Boolean isDraw;

    public String getDesc() {
        return desc;
    }

    public Integer getUserPoint() {
        return userPoint;
    }

    public Boolean getIsDraw() {
        return isDraw;
    }
}

package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Detail of one gift with the user's current points. IsDraw marks a gift that is drawn
 * among buyers.
 */
public class ShopDetail {

    @SerializedName("Image")
    @Expose
    public String image;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Desc")
    @Expose
    public String desc;
    @SerializedName("Point")
    @Expose
    public Integer point;
    @SerializedName("UserPoint")
    @Expose
    public Integer userPoint;
    @SerializedName("IsDraw")
    @Expose
    public Boolean isDraw;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getPoint() {
        return point;
    }

    public Integer getUserPoint() {
        return userPoint;
    }

    public Boolean getIsDraw() {
        return isDraw;
    }
}

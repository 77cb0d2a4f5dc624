package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user of the top list.
 */
public class Top {

    @SerializedName("UserName")
    @Expose
    public String userName;
    @SerializedName("Point")
    @Expose
    public Integer point;

    public String getUserName() {
        return userName;
    }

    public Integer getPoint() {
        return point;
    }
}

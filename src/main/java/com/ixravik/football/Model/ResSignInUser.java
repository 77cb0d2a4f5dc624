/*
 * Holds Name, Point and UserID parsed by Gson. The layout matches the other three user response
 * classes, but they share no supertype.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResSignInUser {

    @SerializedName("Name")
    @Expose
    public String name;
    /**
     * Point is null when absent, so unboxing it directly to int throws NullPointerException.
     */
    @SerializedName("Point")
    @Expose
    public Integer point;
    @SerializedName("UserID")
    @Expose
    public String userID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}

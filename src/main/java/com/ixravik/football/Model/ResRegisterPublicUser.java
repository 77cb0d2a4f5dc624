/*
 * Holds Name, Point and UserID parsed by Gson, with the same fields and keys as
 * ResRegisterNewUser, but as a distinct type.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResRegisterPublicUser {

    @SerializedName("Name")
    @Expose
    public String name;
    /**
     * Point is an Integer object; check it for null before unboxing, because an absent key leaves
     * it null.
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

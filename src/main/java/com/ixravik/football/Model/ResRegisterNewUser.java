/*
 * Holds the Name, Point and UserID keys parsed by Gson. ResRegisterPublicUser, ResSignInUser and
 * ResUpdateUserDetail declare the same three fields and keys, but they are separate types.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResRegisterNewUser {

    @SerializedName("Name")
    @Expose
    public String name;
    /**
     * Point is null when the key is absent, and unboxing it to int then throws
     * NullPointerException.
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

/*
 * Holds an Rss entry's ID, name and IsAllowed value as parsed by Gson.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rss {
    @SerializedName("ID")
    @Expose
    public Integer iD;
    /**
     * IsAllowed is an Integer, not a Boolean, so it cannot be used directly in a condition. Check
     * for null first, then test its value explicitly.
     */
    @SerializedName("IsAllowed")
    @Expose
    public Integer isAllowed;
    @SerializedName("Name")
    @Expose
    public String name;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public Integer getIsAllowed() {
        return isAllowed;
    }

    public void setIsAllowed(Integer isAllowed) {
        this.isAllowed = isAllowed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

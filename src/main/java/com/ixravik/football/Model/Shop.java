/*
 * A Gson-filled gift row. ShopDetail extends it, so any field added here also appears in the
 * detail answer.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gift of the shop list. Its id getter is spelled getiD.
 */
public class Shop {

    @SerializedName("ID")
    @Expose
    public Integer iD;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Image")
    @Expose
    public String image;
    /**
     * Boxed, so an answer without Point leaves null rather than 0.
     */
    @SerializedName("Point")
    @Expose
    public Integer point;

    public Integer getiD() {
        return iD;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public Integer getPoint() {
        return point;
    }
}

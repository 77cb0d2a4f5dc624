/*
 * Three Gson-filled values with getters only; Top extends it, reusing the same keys for each row
 * of the top list.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The stored user's own row: rank index, name and points.
 */
public class UserRow {

    /**
     * Boxed, so a row whose answer lacks Index yields null.
     */
    @SerializedName("Index")
    @Expose
    public Integer index;
    @SerializedName("UserName")
    @Expose
    public String userName;
    @SerializedName("Point")
    @Expose
    public Integer point;

    public Integer getIndex() {
        return index;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getPoint() {
        return point;
    }
}

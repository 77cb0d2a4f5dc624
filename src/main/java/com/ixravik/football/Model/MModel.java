/*
 * Pairs a Code string with an Integer ID, bound by the annotated keys. The constructor sets both
 * fields, and either one may be null.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MModel {

    @Expose
    @SerializedName("Code")
    public String code;
    @Expose
    @SerializedName("ID")
    public Integer iD;

    public MModel(String code, Integer iD) {
        this.code = code;
        this.iD = iD;
    }

    public String getCode() {
        return code;
    }


    public void setCode(String code) {
        this.code = code;
    }


    public Integer getID() {
        return iD;
    }


    public void setID(Integer iD) {
        this.iD = iD;
    }

}

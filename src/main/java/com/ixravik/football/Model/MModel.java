package com.ixravik.football.Model;

import json.annotations.JsonField;
import json.annotations.JsonKey;

/**
 * The only JSON model here with a constructor. It has no no-argument constructor, so instances
 * need both code and ID.
 */
public class MModel {

    @JsonField
    @JsonKey("Code")
    public String code;
    @JsonField
    @JsonKey("ID")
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

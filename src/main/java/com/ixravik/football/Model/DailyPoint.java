package com.ixravik.football.Model;

import json.annotations.JsonField;
import json.annotations.JsonKey;

public class DailyPoint {

    /**
     * Boolean, so it may be null, and unboxing null throws.
     */
    @JsonField
    @JsonKey("IsGiven")
    public Boolean isGiven;
    @JsonField
    @JsonKey("Point")
    public Integer point;

    public Boolean getIsGiven() {
        return isGiven;
    }


    public void setIsGiven(Boolean isGiven) {
        this.isGiven = isGiven;
    }


    public Integer getPoint() {
        return point;
    }


    public void setPoint(Integer point) {
        this.point = point;
    }

}

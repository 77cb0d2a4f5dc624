/*
 * Wraps a single Boolean parsed from the lowercase "result" key, unlike the capitalized keys in
 * the other model classes.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultBool {
    @SerializedName("result")
    @Expose
    public Boolean result;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}

package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps a bare text under the lowercase key "result", like ResultBool and ResultInt.
 */
public class ResultStr {

    @SerializedName("result")
    @Expose
    public String result;

    public String getResult() {
        return result;
    }
}

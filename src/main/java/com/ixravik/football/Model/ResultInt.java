/*
 * Wraps a single Integer parsed from the lowercase "result" key; it is null when the key is
 * absent.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultInt {
    @SerializedName("result")
    @Expose
    public Integer result;

    public Integer getResult() {
        return result;
    }

    /**
     * Takes a primitive int, so this setter can never store null, though Gson can still leave the
     * field null.
     */
    public void setResult(int result) {
        this.result = result;
    }
}

/*
 * Carries a shop item ID and a user ID, which Gson writes as ShopID and UserID. Under Gson's
 * default settings, a field left null is omitted from the output JSON.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqBuyShopItem {

    @SerializedName("ShopID")
    @Expose
    public Integer shopID;
    @SerializedName("UserID")
    @Expose
    public String userID;

    public Integer getShopID() {
        return shopID;
    }

    public void setShopID(Integer shopID) {
        this.shopID = shopID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}

/*
 * Flat request body filled through setters and written by Gson under the capitalised keys. The
 * birth date is sent as three separate integers for day, month and year, unlike Profile, which
 * reads it back as one "MM/dd/yyyy" string.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile update request body; ReqRegisterNewUser adds the device fields.
 */
public class ReqUpdateUserDetail {

    @SerializedName("UserID")
    @Expose
    public String userID;
    /**
     * Same coding as Profile.gender, 1 for male and 2 for female; boxed, so it may stay null.
     */
    @SerializedName("Gender")
    @Expose
    public Integer gender;
    /**
     * A date such as 03/15/1990 is sent as day 15, month 3 and year 1990; any part left unset
     * stays null.
     */
    @SerializedName("DateDay")
    @Expose
    public Integer dateDay;
    @SerializedName("DateMonth")
    @Expose
    public Integer dateMonth;
    @SerializedName("DateYear")
    @Expose
    public Integer dateYear;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Email")
    @Expose
    public String email;
    /**
     * Profile has no matching field, so the password is sent but never part of the profile read
     * back.
     */
    @SerializedName("Password")
    @Expose
    public String password;
    @SerializedName("Address")
    @Expose
    public String address;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setDateDay(Integer dateDay) {
        this.dateDay = dateDay;
    }

    public void setDateMonth(Integer dateMonth) {
        this.dateMonth = dateMonth;
    }

    public void setDateYear(Integer dateYear) {
        this.dateYear = dateYear;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

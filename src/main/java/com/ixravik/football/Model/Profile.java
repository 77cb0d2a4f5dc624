package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of the stored user, read by the register screen in update mode. Dateofbirth is
 * "MM/dd/yyyy"; Gender is 1 for male and 2 for female, and may be null.
 */
public class Profile {

    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("Dateofbirth")
    @Expose
    public String dateofbirth;
    @SerializedName("Address")
    @Expose
    public String address;
    @SerializedName("Gender")
    @Expose
    public Integer gender;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public String getAddress() {
        return address;
    }

    public Integer getGender() {
        return gender;
    }
}

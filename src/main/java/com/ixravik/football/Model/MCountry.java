package com.ixravik.football.Model;

import json.annotations.JsonField;
import json.annotations.JsonKey;

/**
 * Unlike the other models, ID is a primitive int, so it holds 0, never null, when not set.
 */
public class MCountry {

    @JsonField
    @JsonKey("ID")
    public int ID;
    @JsonField
    @JsonKey("Name")
    public String Name;
    @JsonField
    @JsonKey("Photo")
    public String Photo;

    public int getID() {
        return ID;
    }


    public void setID(int ID) {
        this.ID = ID;
    }


    public String getName() {
        return Name;
    }


    public void setName(String Name) {
        this.Name = Name;
    }


    public String getPhoto() {
        return Photo;
    }


    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

}

package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One news item. It is Serializable because it travels to the news screen and back as an
 * Intent extra; position is the item's index in the list it came from.
 */
public class RssNews implements Serializable {

    @SerializedName("ID")
    @Expose
    public Integer iD;
    @SerializedName("Image")
    @Expose
    public String image;
    @SerializedName("Title")
    @Expose
    public String title;
    @SerializedName("Point")
    @Expose
    public Integer point;
    @SerializedName("RssSource")
    @Expose
    public String rssSource;
    @SerializedName("Date")
    @Expose
    public String date;
    @SerializedName("IsDone")
    @Expose
    public Boolean isDone;
    @SerializedName("RssLink")
    @Expose
    public String rssLink;
    @SerializedName("TimeForPoint")
    @Expose
    public Integer timeForPoint;
    /** Index in the list the item came from; set by the app, not sent by the service. */
    public int position;

    public Integer getID() {
        return iD;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPoint() {
        return point;
    }

    public String getRssSource() {
        return rssSource;
    }

    public String getDate() {
        return date;
    }

    public Boolean getIsDone() {
        return isDone;
    }

    public void setIsDone(Boolean isDone) {
        this.isDone = isDone;
    }

    public String getRssLink() {
        return rssLink;
    }

    public Integer getTimeForPoint() {
        return timeForPoint;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

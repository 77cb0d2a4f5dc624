/*
 * One calendar day entry as Gson reads it: day, month and year numbers, their names, an Index and
 * a HasMatch flag. The accessors read and write the fields without checks. Every field is a
 * reference type, so absent keys leave nulls.
 */
package com.ixravik.football.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyMatch {

    /**
     * Day, month and year are separate Integers; nothing here checks that they form a real date or
     * agree with DayName and MonthName.
     */
    @Expose
    @SerializedName("Day")
    public Integer day;
    @Expose
    @SerializedName("DayName")
    public String dayName;
    /**
     * A missing HasMatch stays null; testing it in an if or unboxing it throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("HasMatch")
    public Boolean hasMatch;
    @Expose
    @SerializedName("Index")
    public Integer index;
    @Expose
    @SerializedName("Month")
    public Integer month;
    @Expose
    @SerializedName("MonthName")
    public String monthName;
    @Expose
    @SerializedName("Year")
    public Integer year;

    public Integer getDay() {
        return day;
    }


    public void setDay(Integer day) {
        this.day = day;
    }


    public String getDayName() {
        return dayName;
    }


    public void setDayName(String dayName) {
        this.dayName = dayName;
    }


    public Boolean getHasMatch() {
        return hasMatch;
    }


    public void setHasMatch(Boolean hasMatch) {
        this.hasMatch = hasMatch;
    }


    public Integer getIndex() {
        return index;
    }


    public void setIndex(Integer index) {
        this.index = index;
    }


    public Integer getMonth() {
        return month;
    }


    public void setMonth(Integer month) {
        this.month = month;
    }


    public String getMonthName() {
        return monthName;
    }


    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }


    public Integer getYear() {
        return year;
    }


    public void setYear(Integer year) {
        this.year = year;
    }

}

package com.ixravik.football.Model;

import json.annotations.JsonField;
import json.annotations.JsonKey;

/**
 * One calendar day entry read from JSON. The numeric day, month and year come with ready-made
 * names for display.
 */
public class DailyMatch {

    /**
     * Day, Month and Year are separate boxed Integers, and any of them may be null. They are not
     * combined into a date here.
     */
    @JsonField
    @JsonKey("Day")
    public Integer day;
    @JsonField
    @JsonKey("DayName")
    public String dayName;
    /**
     * Boolean, not boolean, so null is possible. Check before using it in a condition.
     */
    @JsonField
    @JsonKey("HasMatch")
    public Boolean hasMatch;
    @JsonField
    @JsonKey("Index")
    public Integer index;
    @JsonField
    @JsonKey("Month")
    public Integer month;
    @JsonField
    @JsonKey("MonthName")
    public String monthName;
    @JsonField
    @JsonKey("Year")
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

/*
 * Holds one statistic line: a title, a left and a right value, a left and a right progress figure,
 * and an int type. All are plain fields written through setters.
 */
package com.ixravik.football.Model;

public class MMatchStatistic {
    public String title;
    public int leftValue;
    public int rightValue;
    /**
     * Progress is set on its own and is never worked out from the values here: left and right
     * values of 6 and 4 leave both progress fields at 0 until something sets them.
     */
    public int leftProgress;
    public int rightProgress;
    public int type;

    public int getLeftProgress() {
        return leftProgress;
    }

    public int getLeftValue() {
        return leftValue;
    }

    public int getRightProgress() {
        return rightProgress;
    }

    public int getRightValue() {
        return rightValue;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setLeftProgress(int leftProgress) {
        this.leftProgress = leftProgress;
    }

    public void setLeftValue(int leftValue) {
        this.leftValue = leftValue;
    }

    public void setRightProgress(int rightProgress) {
        this.rightProgress = rightProgress;
    }

    public void setRightValue(int rightValue) {
        this.rightValue = rightValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}

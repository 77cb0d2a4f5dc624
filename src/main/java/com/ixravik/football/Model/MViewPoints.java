/*
 * Plain holder of a flag and three PointF positions with no logic of its own. Each setter stores
 * the reference it is given, so a caller that later moves one of those PointF objects also changes
 * what the matching getter returns.
 */
package com.ixravik.football.Model;

import android.graphics.PointF;

/**
 * Start positions of header views, taken once (set) before the header scrolls.
 */
public class MViewPoints {
    /**
     * Starts false and changes only through setSet; nothing here ties it to whether the points are
     * non-null.
     */
    private boolean set;
    /**
     * Each point stays null until its setter is called.
     */
    private PointF point1;
    private PointF point2;
    private PointF point3;

    public boolean isSet() {
        return set;
    }

    public void setSet(boolean set) {
        this.set = set;
    }

    public PointF getPoint1() {
        return point1;
    }

    public void setPoint1(PointF point1) {
        this.point1 = point1;
    }

    public PointF getPoint2() {
        return point2;
    }

    public void setPoint2(PointF point2) {
        this.point2 = point2;
    }

    public PointF getPoint3() {
        return point3;
    }

    public void setPoint3(PointF point3) {
        this.point3 = point3;
    }
}

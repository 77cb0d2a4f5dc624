/*
 * Holds two players at once in slots suffixed 1 and 2. Each slot has a name, position, photo, ID
 * and team ID. There is no JSON binding and no constructor, so every value comes through the
 * setters or the public fields. A slot that is never set keeps null strings.
 */
package com.ixravik.football.Model;

public class MMatchPlayers {
    public String fullName1;
    public String fullName2;
    public String position1;
    public String position2;
    public String photo1;
    public String photo2;
    public String ID1;
    public String ID2;
    /**
     * The team IDs are ints, so an unset slot reads 0. A team ID of 0 cannot tell an empty slot
     * from a filled one; the null strings of that slot can.
     */
    public int teamID1;
    public int teamID2;

    public String getFullName1() {
        return fullName1;
    }

    public String getFullName2() {
        return fullName2;
    }

    public String getID1() {
        return ID1;
    }

    public String getID2() {
        return ID2;
    }

    public String getPhoto1() {
        return photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public String getPosition1() {
        return position1;
    }

    public String getPosition2() {
        return position2;
    }

    public int getTeamID1() {
        return teamID1;
    }

    public int getTeamID2() {
        return teamID2;
    }

    public void setFullName1(String fullName1) {
        this.fullName1 = fullName1;
    }

    public void setFullName2(String fullName2) {
        this.fullName2 = fullName2;
    }

    public void setID1(String ID1) {
        this.ID1 = ID1;
    }

    public void setID2(String ID2) {
        this.ID2 = ID2;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public void setPosition1(String position1) {
        this.position1 = position1;
    }

    public void setPosition2(String position2) {
        this.position2 = position2;
    }

    public void setTeamID1(int teamID1) {
        this.teamID1 = teamID1;
    }

    public void setTeamID2(int teamID2) {
        this.teamID2 = teamID2;
    }
}

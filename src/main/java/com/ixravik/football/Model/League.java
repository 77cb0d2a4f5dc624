package com.ixravik.football.Model;

/**
 * One league of a country: a competition, shown by its name in the league spinner.
 */
public class League extends Competition {

    @Override
    public String toString() {
        return getName();
    }
}

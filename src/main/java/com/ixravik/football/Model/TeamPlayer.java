package com.ixravik.football.Model;

/**
 * One player of a line-up: a club player placed in a formation row.
 */
public class TeamPlayer extends ClubPlayers {
}

package com.ixravik.football.Model;

/**
 * One user of the top list: a rank row whose index is its place in the list.
 */
public class Top extends UserRow {
}

package com.ixravik.football.Model;

/**
 * Answer of a new guess. Its body is not read; any JSON object is accepted.
 */
public class ResNewGuess {
}

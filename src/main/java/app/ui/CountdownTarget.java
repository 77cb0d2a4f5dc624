package app.ui;

/**
 * Receives the ticks and the end of a countdown started by UiHelper.startCountdown.
 */
public interface CountdownTarget {
}

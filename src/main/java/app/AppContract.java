package app;

/**
 * Marks the app's own screens, adapters and helpers.
 */
public interface AppContract {
}

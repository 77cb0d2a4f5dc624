/*
 * Callback run once by UiHelper.runAfterDelay after its delay.
 */
package app.ui;

public interface DelayedAction {
    void onDelayedAction();
}

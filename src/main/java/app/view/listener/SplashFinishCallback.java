/*
 * When the splash delay ends, opens the main screen with the splash activity's pushMatchId, then
 * finishes the splash so back does not return to it.
 */
package app.view.listener;

import app.ui.DelayedAction;

import com.ixravik.football.View.Activity.SplashActivity;

public class SplashFinishCallback implements DelayedAction {
    public final SplashActivity activity;

    public SplashFinishCallback(SplashActivity hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void onDelayedAction() {
        activity.uiHelper.navigator.openMainWithMatch(activity.pushMatchId);
        activity.finish();
    }

}

/*
 * Receives the daily points reply for the main screen and, only when the reply says the points
 * were given, asks the main activity's dialog helper to show the awarded amount.
 */
package app.view.listener;

import app.network.api.ResultListener;

import com.ixravik.football.Model.UserDailyPoint;
import com.ixravik.football.View.Activity.MainActivity;

public class DailyPointCallback implements ResultListener {
    public final MainActivity activity;


    public DailyPointCallback(MainActivity hostActivity) {
        activity = hostActivity;
    }


    @Override
    public void onSuccess(Object result) {
        // The generic result is cast to UserDailyPoint, so a reply of any other type fails here
        // with a ClassCastException.
        UserDailyPoint dailyPoint = (UserDailyPoint) result;
        if(dailyPoint.getIsGiven()){
            activity.uiHelper.navigator.dialogs.showDailyPoints(dailyPoint.getDailyPoints());
        }
    }

    @Override
    public void onError() {

    }

}

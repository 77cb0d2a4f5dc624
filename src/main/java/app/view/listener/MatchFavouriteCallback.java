/*
 * Handles the reply to a favourite toggle on the match screen. On success, the server's boolean is
 * written into the detail returned by getMatchDetail and then applied through setFavourite. On
 * failure, the favourite icon is redrawn from the stored user favourited flag on the activity's
 * matchDetail field.
 */
package app.view.listener;

import app.network.api.ResultListener;

import com.ixravik.football.Model.ResultBool;
import com.ixravik.football.View.Activity.MatchActivity;

public class MatchFavouriteCallback implements ResultListener {
// ------------------------------Fields------------------------------------------------------------------------------------------------------------------
    public final MatchActivity activity;

// ------------------------------Constructors------------------------------------------------------------------------------------------------------------

    public MatchFavouriteCallback(MatchActivity hostActivity) {
        activity = hostActivity;
    }

// ------------------------------Interfaces------------------------------------------------------------------------------------------------------------
//ResultListener
    @Override
    public void onError() {
        activity.updateFavouriteIcon(activity.matchDetail.getUserFavourited());
    }

    @Override
    public void onSuccess(Object result) {
        ResultBool resultBoolean = (ResultBool) result;
        // The detail is updated before setFavourite is called, and both use the same server value.
        MatchActivity.getMatchDetail(activity).setUserFavourited(resultBoolean.getResult());
        MatchActivity.setFavourite(activity,resultBoolean.getResult());
    }

}

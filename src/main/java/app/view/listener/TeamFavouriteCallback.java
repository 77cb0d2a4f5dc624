/*
 * Handles the reply to a team favourite toggle. On success, the server's boolean replaces the
 * activity's favorited flag and is then applied through setFavorite. On failure, the icon is
 * redrawn from that flag.
 */
package app.view.listener;

import app.network.api.ResultListener;

import com.ixravik.football.Model.ResultBool;
import com.ixravik.football.View.Activity.TeamActivity;

public class TeamFavouriteCallback implements ResultListener {
// ------------------------------Fields------------------------------------------------------------------------------------------------------------------
    public final TeamActivity activity;

// ------------------------------Constructors------------------------------------------------------------------------------------------------------------

    public TeamFavouriteCallback(TeamActivity hostActivity) {
        activity = hostActivity;
    }

// ------------------------------Interfaces------------------------------------------------------------------------------------------------------------
//ResultListener
    @Override
    public void onError() {
        activity.updateFavoriteIcon(activity.favorited);
    }

    @Override
    public void onSuccess(Object result) {
        ResultBool resultBoolean = (ResultBool) result;
        // Because the flag is updated first, a later failed toggle redraws the icon from this
        // server-confirmed value.
        activity.favorited = resultBoolean.getResult();
        TeamActivity.setFavorite(activity, resultBoolean.getResult());
    }

}

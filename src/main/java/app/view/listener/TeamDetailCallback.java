/*
 * Delivers a loaded club detail to the team activity's static updateClub method after casting the
 * generic request result to ClubDetail. A result of another type fails the cast with a
 * ClassCastException.
 */
package app.view.listener;

import app.network.api.ResultListener;

import com.ixravik.football.Model.ClubDetail;
import com.ixravik.football.View.Activity.TeamActivity;

public class TeamDetailCallback implements ResultListener {
    public final TeamActivity activity;

    public TeamDetailCallback(TeamActivity hostActivity) {
        activity = hostActivity;
    }

// ----------------------------------------Interfaces-----------------------------------------------------------------------------------------------
    @Override
    public void onSuccess(Object result) {
        ClubDetail clubDetail = (ClubDetail) result;
        TeamActivity.updateClub(activity, clubDetail);
    }

    @Override
    public void onError() {

    }

}

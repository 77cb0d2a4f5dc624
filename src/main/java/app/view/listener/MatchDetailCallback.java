/*
 * Passes a loaded match detail to the match activity's static setMatchDetail method after casting
 * the generic request result to MatchDetail. A result of any other type fails the cast with a
 * ClassCastException.
 */
package app.view.listener;

import app.network.api.ResultListener;

import com.ixravik.football.Model.MatchDetail;
import com.ixravik.football.View.Activity.MatchActivity;

public class MatchDetailCallback implements ResultListener {
    public final MatchActivity activity;

    public MatchDetailCallback(MatchActivity hostActivity) {
        activity = hostActivity;
    }

// ---------------- ResultListener --------------------------------------------------------------------------------------------------------------------
    @Override
    public void onSuccess(Object result) {
        MatchDetail matchDetail = (MatchDetail) result;
        MatchActivity.setMatchDetail(activity, matchDetail);
    }

    @Override
    public void onError() {

    }

}

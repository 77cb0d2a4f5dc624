package app.push;

import android.content.Context;
import android.content.Intent;

import notifications.NotificationInfo;
import notifications.p0;
import notifications.q0;

import com.ixravik.football.BaseApp;
import com.ixravik.football.View.Activity.MatchActivity;
import com.ixravik.football.View.Activity.SplashActivity;

import org.json.JSONObject;

/**
 * Opens the match for a tapped push carrying a matchId; before BaseApp is initialised the route
 * goes through SplashActivity instead.
 */
public class MatchPushHandler implements NotificationInfo.PushHandler {
    public Context context;

    public MatchPushHandler(Context context) {
        this.context = context;
    }

    @Override
    public void a(q0 event) {
        JSONObject additionalData = event.a.a.e;
        // Only a matchId that is a decimal int opens anything; any other push is left alone.
        if (additionalData != null && additionalData.optString("matchId").matches("\\d{1,9}")) {
            String matchId = additionalData.optString("matchId", null);
            p0.a_2 actionType = event.b.a;
            p0.a_2 actionTaken = p0.a_2.ActionTaken;
            if (!BaseApp.initialised) {
                Intent intent = new Intent(context, SplashActivity.class);
                intent.putExtra("PUSH_MATCH_ID", Integer.parseInt(matchId));
                // NEW_TASK is required when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, MatchActivity.class);
                intent.putExtra("PUSH_MATCH_ID", Integer.parseInt(matchId));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            }
        }
    }
}

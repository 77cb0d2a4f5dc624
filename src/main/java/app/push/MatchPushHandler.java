/*
 * Opens the match screen when a push notification is tapped. onOpened reads the payload's
 * additional data and acts only on a numeric matchId. It starts SplashActivity while
 * BaseApp.initialised is false and MatchActivity once it is true. In both cases the id is passed
 * as the int extra PUSH_MATCH_ID, and the stored context starts the activity.
 */
package app.push;

import android.content.Context;
import android.content.Intent;

import notifications.NotificationInfo;
import notifications.OpenedPush;

import com.ixravik.football.BaseApp;
import com.ixravik.football.View.Activity.MatchActivity;
import com.ixravik.football.View.Activity.SplashActivity;

import org.json.JSONObject;

public class MatchPushHandler implements NotificationInfo.PushHandler {
    public Context context;

    public MatchPushHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onOpened(OpenedPush event) {
        JSONObject additionalData = event.notification.payload.additionalData;
        // Only a matchId that is a decimal int opens anything; any other push is left alone.
        if (additionalData != null && additionalData.optString("matchId").matches("\\d{1,9}")) {
            String matchId = additionalData.optString("matchId", null);
            if (!BaseApp.initialised) {
                Intent intent = new Intent(context, SplashActivity.class);
                // The regex allows at most nine digits, so Integer.parseInt cannot overflow:
                // 999999999 fits in an int.
                intent.putExtra("PUSH_MATCH_ID", Integer.parseInt(matchId));
                // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start an activity;
                // REORDER_TO_FRONT brings an already running instance forward instead of stacking
                // a new one.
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

/*
 * Stand-in for the push service (not served by any registry). It keeps only what the app calls:
 * the start-up builder and init that BaseApp writes, the install's push id that SplashActivity and
 * LoginActivity ask for, and the stored handler that a tapped push is handed to. It sends and
 * receives no push over the network.
 */
package notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class NotificationInfo {
    // Never null: BaseApp reads the previous builder before it stores its own.
    public static Builder currentBuilder = new Builder(null);
    public static PushHandler handler;
    public static Context appContext;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Keeps the opened-push handler and the application context; the ids are not used here.
     */
    public static void init(Context context, String projectNumber, String appId, PushHandler pushHandler) {
        appContext = context.getApplicationContext();
        handler = pushHandler;
    }

    /**
     * Calls back on the main thread with this install's id: a UUID made on the first call and kept
     * in the app's preferences.
     */
    public static void getOneSignalId(final IdCallback callback) {
        SharedPreferences prefs = appContext.getSharedPreferences("push_service", Context.MODE_PRIVATE);
        String id = prefs.getString("push_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("push_id", id).apply();
        }
        final String pushId = id;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onIdReady(pushId, null);
            }
        });
    }

    public static class Builder {
        public Context context;
        public boolean enabled;
        public PushHandler pushHandler;
        public boolean keepDisplayOption;
        public DisplayOption displayOption;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public enum DisplayOption {
        Notification
    }

    // Called when the user opens a push.
    public interface PushHandler {
        void onOpened(OpenedPush event);
    }

    // The id callback: the install's push id and its registration token (none here).
    public interface IdCallback {
        void onIdReady(String userId, String registrationId);
    }
}

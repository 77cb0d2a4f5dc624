/*
 * Stand-in for the push service: a push that the user opened (see NotificationInfo).
 */
package notifications;

import org.json.JSONObject;

public class OpenedPush {
    public Notification notification;

    public OpenedPush(JSONObject additionalData) {
        notification = new Notification();
        notification.payload = new Payload();
        notification.payload.additionalData = additionalData;
    }

    public static class Notification {
        public Payload payload;
    }

    public static class Payload {
        // The push's extra data.
        public JSONObject additionalData;
    }
}

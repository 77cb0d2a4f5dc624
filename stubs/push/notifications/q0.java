/*
 * Stand-in for the push service: the result of an opened push (see NotificationInfo).
 */
package notifications;

import org.json.JSONObject;

public class q0 {
    public Notification a;
    public p0 b;

    public q0(JSONObject additionalData, p0.a_2 actionType) {
        a = new Notification();
        a.a = new Payload();
        a.a.e = additionalData;
        b = new p0();
        b.a = actionType;
    }

    public static class Notification {
        public Payload a;
    }

    public static class Payload {
        // The push's extra data.
        public JSONObject e;
    }
}

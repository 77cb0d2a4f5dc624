/*
 * Stand-in for the push service: the action of an opened push (see NotificationInfo).
 */
package notifications;

public class p0 {
    public a_2 a;

    public enum a_2 {
        Opened,
        ActionTaken
    }
}

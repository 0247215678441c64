/*
 * Stand-in for cn.jpush.android.api.NotificationMessage of the JPush SDK, which the registry does
 * not serve. A plain stand-in that lets the code run: the notification a JPushMessageReceiver is
 * handed; with no push service none is ever made.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extras, a JSON string. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}

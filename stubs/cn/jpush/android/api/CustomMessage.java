/*
 * Stand-in for cn.jpush.android.api.CustomMessage of the JPush SDK, which the registry does not
 * serve. A plain stand-in that lets the code run: the custom (pass-through) message a
 * JPushMessageReceiver is handed; with no push service none is ever made.
 */
package cn.jpush.android.api;

public class CustomMessage {
    /** The message's extras, a JSON string. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{extra='" + extra + "'}";
    }
}

/*
 * Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK (JiGuang push), which the
 * registry does not serve. A plain stand-in that lets the code run: there is no push service, so
 * no push ever arrives. The registration id (and the device id getUdid gives) is made once per
 * install and kept in the app's SharedPreferences, so it stays the same until the app data is
 * cleared.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "cn.jpush.android.stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_UDID = "udid";

    public static void init(Context context) {
        getRegistrationID(context);
    }

    public static String getRegistrationID(Context context) {
        return installId(context, KEY_REGISTRATION_ID);
    }

    public static String getUdid(Context context) {
        return installId(context, KEY_UDID);
    }

    private static synchronized String installId(Context context, String key) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}

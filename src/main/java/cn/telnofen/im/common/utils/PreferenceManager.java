/*
 * Stores the current user's nickname and avatar string in the private "saveInfo" preferences file,
 * through one lazily created shared instance bound to the context from
 * CommonApplication.getApplication(). The setters write with apply, and the getters return null
 * until a value has been saved.
 */
package cn.telnofen.im.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvevia.common.CommonApplication;

/**
 * The chat's own saved settings: the logged-in user's nickname and avatar as the chat server
 * last gave them.
 */
public class PreferenceManager {
    private static final String PREFERENCE_NAME = "saveInfo";
    private static final String KEY_CURRENTUSER_NICK = "SHARED_KEY_CURRENTUSER_NICK";
    private static final String KEY_CURRENTUSER_AVATAR = "SHARED_KEY_CURRENTUSER_AVATAR";
    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two first calls arriving at once cannot each create an instance; every
     * later call returns the same one.
     */
    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            instance = new PreferenceManager(CommonApplication.getApplication());
        }
        return instance;
    }

    public void setCurrentUserNick(String nick) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // get right after the call already sees the new value.
        preferences.edit().putString(KEY_CURRENTUSER_NICK, nick).apply();
    }

    public String getCurrentUserNick() {
        return preferences.getString(KEY_CURRENTUSER_NICK, null);
    }

    public void setCurrentUserAvatar(String avatar) {
        preferences.edit().putString(KEY_CURRENTUSER_AVATAR, avatar).apply();
    }

    public String getCurrentUserAvatar() {
        return preferences.getString(KEY_CURRENTUSER_AVATAR, null);
    }
}

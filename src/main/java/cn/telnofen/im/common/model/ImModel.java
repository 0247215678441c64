package cn.telnofen.im.common.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat settings and drafts kept on the device: the language messages are translated into,
 * whether the other side is told when the user is typing, and the text left unsent per
 * conversation.
 */
public class ImModel {
    private static final String PREFERENCE_NAME = "im_model";
    private static final String KEY_TARGET_LANGUAGE = "target_language";
    private static final String KEY_SHOW_MSG_TYPING = "show_msg_typing";
    private static final String KEY_UNSEND_PREFIX = "unsend_msg_";
    private final SharedPreferences preferences;

    public ImModel(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public String getTargetLanguage() {
        return preferences.getString(KEY_TARGET_LANGUAGE, "zh-Hans");
    }

    public void setTargetLanguage(String language) {
        preferences.edit().putString(KEY_TARGET_LANGUAGE, language).apply();
    }

    public boolean isShowMsgTyping() {
        return preferences.getBoolean(KEY_SHOW_MSG_TYPING, false);
    }

    public void showMsgTyping(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_MSG_TYPING, show).apply();
    }

    public void saveUnSendMsg(String conversationId, String msg) {
        preferences.edit().putString(KEY_UNSEND_PREFIX + conversationId, msg).apply();
    }

    public String getUnSendMsg(String conversationId) {
        return preferences.getString(KEY_UNSEND_PREFIX + conversationId, "");
    }
}

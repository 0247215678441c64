/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMultiDeviceListener;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat client, local and in memory: there is no chat server. Logging in takes any non-empty user and
 * token and is remembered in the app's preferences, as the SDK remembers it for its auto-login; the
 * conversations, groups and the rest live in memory for the life of the app's process.
 */
public class EMClient {
    public static final String TAG = "EMClient";
    public static final String VERSION = "3.9.2";

    private static final String PREFS = "hyphenate_chat_client";
    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "token";

    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options;
    private boolean inited;
    private String currentUser;
    private String accessToken;
    private boolean loggedIn;

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMPushManager pushManager = new EMPushManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final EMTranslationManager translationManager = new EMTranslationManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<EMMultiDeviceListener> multiDeviceListeners = new CopyOnWriteArrayList<>();
    private final Map<String, String> accounts = new ConcurrentHashMap<>();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Binds the client to the app. A new application context is a new app process: what was kept in memory
     * is dropped, and a login remembered in the app's preferences comes back when auto-login is on.
     */
    public synchronized void init(Context context, EMOptions options) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (inited && app == this.context) {
            EMLog.w(TAG, "The SDK has been initialized");
            return;
        }
        this.context = app;
        this.options = options == null ? new EMOptions() : options;
        chatManager.reset();
        groupManager.reset();
        chatRoomManager.reset();
        contactManager.reset();
        pushManager.reset();
        userInfoManager.reset();
        translationManager.reset();
        accounts.clear();
        currentUser = null;
        accessToken = null;
        loggedIn = false;
        SharedPreferences prefs = prefs();
        String user = prefs.getString(KEY_USER, null);
        if (this.options.getAutoLogin() && !TextUtils.isEmpty(user)) {
            currentUser = user;
            accessToken = prefs.getString(KEY_TOKEN, null);
            loggedIn = true;
            PathUtil.getInstance().initDirs(this.options.getAppKey(), currentUser, app);
        }
        inited = true;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void createAccount(String username, String password) throws HyphenateException {
        if (TextUtils.isEmpty(username)) throw new HyphenateException(EMError.INVALID_USER_NAME, "Invalid user name");
        if (TextUtils.isEmpty(password)) throw new HyphenateException(EMError.INVALID_PASSWORD, "Invalid password");
        if (accounts.putIfAbsent(username, password) != null) {
            throw new HyphenateException(EMError.USER_ALREADY_EXIST, "The user already exists");
        }
    }

    /**
     * The password is not checked against the accounts that createAccount stores: any non-empty
     * password logs in any non-empty user. In the SDK, the server verifies the credentials.
     */
    public void login(String username, String password, EMCallBack callback) throws IllegalArgumentException {
        if (TextUtils.isEmpty(password)) {
            callback.onError(EMError.INVALID_PASSWORD, "The password is empty");
            return;
        }
        doLogin(username, password, callback);
    }

    public void loginWithToken(String username, String token, EMCallBack callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onError(EMError.INVALID_TOKEN, "The token is empty");
            return;
        }
        doLogin(username, token, callback);
    }

    public void loginWithAgoraToken(String username, String agoraToken, EMCallBack callback) {
        loginWithToken(username, agoraToken, callback);
    }

    /**
     * The callback and each connection listener's onConnected run at once on the caller's thread,
     * after the lock is released. The SDK reports its login result later, from its own threads.
     */
    private void doLogin(String username, String token, EMCallBack callback) {
        synchronized (this) {
            if (!inited) {
                callback.onError(EMError.GENERAL_ERROR, "The SDK is not initialized");
                return;
            }
            if (TextUtils.isEmpty(username)) {
                callback.onError(EMError.INVALID_USER_NAME, "The user name is empty");
                return;
            }
            if (loggedIn) {
                if (username.equals(currentUser)) {
                    callback.onError(EMError.USER_ALREADY_LOGIN, "The user is already logged in");
                } else {
                    callback.onError(EMError.USER_ALREADY_LOGIN_ANOTHER, "Another user is logged in");
                }
                return;
            }
            currentUser = username;
            accessToken = token;
            loggedIn = true;
            prefs().edit().putString(KEY_USER, username).putString(KEY_TOKEN, token).apply();
            PathUtil.getInstance().initDirs(options.getAppKey(), username, context);
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    public void notifyTokenExpired(String response) {
        for (EMConnectionListener listener : connectionListeners) {
            listener.onTokenExpired();
        }
    }

    public void renewToken(String newToken) {
        synchronized (this) {
            if (!loggedIn || TextUtils.isEmpty(newToken)) return;
            accessToken = newToken;
            if (context != null) prefs().edit().putString(KEY_TOKEN, newToken).apply();
        }
    }

    /**
     * The unbindToken argument is ignored and no callback can fail here, so the result is always
     * EM_NO_ERROR. In the SDK, passing true also unbinds the device's push token on the server.
     */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
            accessToken = null;
            loggedIn = false;
            if (context != null) prefs().edit().remove(KEY_USER).remove(KEY_TOKEN).apply();
        }
        translationManager.logout();
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        int code = logout(unbindToken);
        if (callback == null) return;
        if (code == EMError.EM_NO_ERROR) {
            callback.onSuccess();
        } else {
            callback.onError(code, "logout failed");
        }
    }

    public void changeAppkey(String appkey) throws HyphenateException {
        if (loggedIn) throw new HyphenateException(EMError.USER_ALREADY_LOGIN, "Log out before changing the app key");
        if (options != null) options.setAppKey(appkey);
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener == null || connectionListeners.contains(listener)) return;
        connectionListeners.add(listener);
        if (isConnected()) listener.onConnected();
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMTranslationManager translationManager() {
        return translationManager;
    }

    public Context getContext() {
        return context;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null && accessToken != null;
    }

    /** The client needs no server, so it is connected whenever a user is logged in. */
    public boolean isConnected() {
        return loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setDebugMode(boolean debugMode) {
        EMLog.debugMode = debugMode;
    }

    public boolean updateCurrentUserNick(String nickname) throws IllegalArgumentException, HyphenateException {
        if (TextUtils.isEmpty(nickname)) throw new IllegalArgumentException("nick name is null or empty");
        if (!loggedIn) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        return pushManager.updatePushNickname(nickname);
    }

    public EMOptions getOptions() {
        return options;
    }

    public void addMultiDeviceListener(EMMultiDeviceListener listener) {
        if (listener != null && !multiDeviceListeners.contains(listener)) multiDeviceListeners.add(listener);
    }

    public void removeMultiDeviceListener(EMMultiDeviceListener listener) {
        multiDeviceListeners.remove(listener);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean isSdkInited() {
        return inited;
    }

    public boolean isFCMAvailable() {
        return false;
    }
}

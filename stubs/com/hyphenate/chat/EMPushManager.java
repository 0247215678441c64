/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Offline-push settings, kept in memory: there is no push service to hand them to. */
public class EMPushManager {
    public enum DisplayStyle {
        SimpleBanner, MessageSummary
    }

    private boolean offlinePushEnabled = true;
    private int noDisturbStart;
    private int noDisturbEnd;
    private String pushNickname;
    private DisplayStyle displayStyle = DisplayStyle.SimpleBanner;
    private final List<String> noPushGroups = new CopyOnWriteArrayList<>();
    private final List<String> noPushUsers = new CopyOnWriteArrayList<>();

    EMPushManager() {
    }

    void reset() {
        offlinePushEnabled = true;
        noDisturbStart = 0;
        noDisturbEnd = 0;
        pushNickname = null;
        displayStyle = DisplayStyle.SimpleBanner;
        noPushGroups.clear();
        noPushUsers.clear();
    }

    /**
     * Only this login check can make the setters here fail; after it they just store the value. In
     * the real SDK these calls go to the server and can also fail on network or server errors.
     */
    private static void requireLogin() throws HyphenateException {
        if (!EMClient.getInstance().isLoggedIn()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
    }

    public void enableOfflinePush() throws HyphenateException {
        requireLogin();
        offlinePushEnabled = true;
    }

    public void disableOfflinePush(int startHour, int endHour) throws HyphenateException {
        requireLogin();
        offlinePushEnabled = false;
        noDisturbStart = startHour;
        noDisturbEnd = endHour;
    }

    public void updatePushServiceForGroup(List<String> groupIds, boolean noPush) throws HyphenateException {
        requireLogin();
        update(noPushGroups, groupIds, noPush);
    }

    public void updatePushServiceForUsers(List<String> userIds, boolean noPush) throws HyphenateException {
        requireLogin();
        update(noPushUsers, userIds, noPush);
    }

    private static void update(List<String> list, List<String> ids, boolean add) {
        for (String id : ids) {
            if (add && !list.contains(id)) list.add(id);
            if (!add) list.remove(id);
        }
    }

    public List<String> getNoPushGroups() {
        return new ArrayList<>(noPushGroups);
    }

    public List<String> getNoPushUsers() {
        return new ArrayList<>(noPushUsers);
    }

    public boolean updatePushNickname(String nickname) throws IllegalArgumentException, HyphenateException {
        if (nickname == null || nickname.length() == 0) {
            throw new IllegalArgumentException("nick name is null or empty");
        }
        requireLogin();
        pushNickname = nickname;
        return true;
    }

    public void asyncUpdatePushNickname(String nickname, EMCallBack callback) {
        Answer.done(() -> updatePushNickname(nickname), callback);
    }

    public void updatePushDisplayStyle(DisplayStyle style) throws IllegalArgumentException, HyphenateException {
        requireLogin();
        displayStyle = style;
    }

    public void asyncUpdatePushDisplayStyle(DisplayStyle style, EMCallBack callback) {
        Answer.done(() -> updatePushDisplayStyle(style), callback);
    }
}

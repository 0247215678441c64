/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each user's contacts and blacklist, kept in memory. With no other device to answer, a friend request made here
 * stands as an invitation the other user accepts or declines when logged in on this client.
 */
public class EMContactManager {
    private final Map<String, List<String>> contacts = new ConcurrentHashMap<>();
    private final Map<String, List<String>> blackLists = new ConcurrentHashMap<>();
    /** invitee -> users who asked them */
    private final Map<String, List<String>> invitations = new ConcurrentHashMap<>();
    private final List<EMContactListener> listeners = new CopyOnWriteArrayList<>();

    EMContactManager() {
    }

    void reset() {
        contacts.clear();
        blackLists.clear();
        invitations.clear();
    }

    private static String requireLogin() throws HyphenateException {
        if (!EMClient.getInstance().isLoggedIn()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        return EMClient.getInstance().getCurrentUser();
    }

    private static List<String> of(Map<String, List<String>> map, String user) {
        return map.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>());
    }

    public void addContact(String toAddUsername, String reason) throws HyphenateException {
        String me = requireLogin();
        if (toAddUsername == null || toAddUsername.length() == 0 || toAddUsername.equals(me)) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "Invalid user name");
        }
        if (of(contacts, me).contains(toAddUsername)) {
            throw new HyphenateException(EMError.CONTACT_ADD_FAILED, "Already a contact");
        }
        // The invitation is only recorded here. The `reason` argument is dropped, and no contact
        // listener is told, whereas in the SDK the invitee's onContactInvited fires with that
        // reason.
        List<String> asked = of(invitations, toAddUsername);
        if (!asked.contains(me)) asked.add(me);
    }

    public void aysncAddContact(String username, String reason, EMCallBack callback) {
        Answer.done(() -> addContact(username, reason), callback);
    }

    public void deleteContact(String username) throws HyphenateException {
        deleteContact(username, false);
    }

    public void deleteContact(String username, boolean keepConversation) throws HyphenateException {
        String me = requireLogin();
        of(contacts, me).remove(username);
        of(contacts, username).remove(me);
        if (!keepConversation) EMClient.getInstance().chatManager().deleteConversation(username, true);
        for (EMContactListener listener : listeners) {
            listener.onContactDeleted(username);
        }
    }

    public void aysncDeleteContact(String username, EMCallBack callback) {
        Answer.done(() -> deleteContact(username), callback);
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        return new ArrayList<>(of(contacts, requireLogin()));
    }

    public void aysncGetAllContactsFromServer(EMValueCallBack<List<String>> callback) {
        Answer.value(this::getAllContactsFromServer, callback);
    }

    public void setContactListener(EMContactListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }

    public void addUserToBlackList(String username, boolean both) throws HyphenateException {
        List<String> list = of(blackLists, requireLogin());
        if (!list.contains(username)) list.add(username);
    }

    public void aysncAddUserToBlackList(String username, boolean both, EMCallBack callback) {
        Answer.done(() -> addUserToBlackList(username, both), callback);
    }

    public void saveBlackList(List<String> blackList) throws HyphenateException {
        List<String> list = of(blackLists, requireLogin());
        list.clear();
        list.addAll(blackList);
    }

    public void asyncSaveBlackList(List<String> blackList, EMCallBack callback) {
        Answer.done(() -> saveBlackList(blackList), callback);
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        of(blackLists, requireLogin()).remove(username);
    }

    public void aysncRemoveUserFromBlackList(String username, EMCallBack callback) {
        Answer.done(() -> removeUserFromBlackList(username), callback);
    }

    public List<String> getBlackListUsernames() {
        String me = EMClient.getInstance().getCurrentUser();
        return me == null ? new ArrayList<>() : new ArrayList<>(of(blackLists, me));
    }

    public List<String> getBlackListFromServer() throws HyphenateException {
        return new ArrayList<>(of(blackLists, requireLogin()));
    }

    public void aysncGetBlackListFromServer(EMValueCallBack<List<String>> callback) {
        Answer.value(this::getBlackListFromServer, callback);
    }

    public void acceptInvitation(String username) throws HyphenateException {
        String me = requireLogin();
        if (!of(invitations, me).remove(username)) {
            throw new HyphenateException(EMError.USER_NOT_FOUND, "No request from " + username);
        }
        if (!of(contacts, me).contains(username)) of(contacts, me).add(username);
        if (!of(contacts, username).contains(me)) of(contacts, username).add(me);
        for (EMContactListener listener : listeners) {
            listener.onContactAdded(username);
        }
    }

    public void asyncAcceptInvitation(String username, EMCallBack callback) {
        Answer.done(() -> acceptInvitation(username), callback);
    }

    public void declineInvitation(String username) throws HyphenateException {
        String me = requireLogin();
        if (!of(invitations, me).remove(username)) {
            throw new HyphenateException(EMError.USER_NOT_FOUND, "No request from " + username);
        }
    }

    public void asyncDeclineInvitation(String username, EMCallBack callback) {
        Answer.done(() -> declineInvitation(username), callback);
    }

    public List<String> getContactsFromLocal() throws HyphenateException {
        return getAllContactsFromServer();
    }

    /**
     * This always returns an empty list for a logged-in user, because this client has no other
     * devices. The SDK lists the ids of the same user's sessions on other platforms.
     */
    public List<String> getSelfIdsOnOtherPlatform() throws HyphenateException {
        requireLogin();
        return new ArrayList<>();
    }

    public void aysncGetSelfIdsOnOtherPlatform(EMValueCallBack<List<String>> callback) {
        Answer.value(this::getSelfIdsOnOtherPlatform, callback);
    }
}

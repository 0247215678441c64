/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/** Groups kept in memory; the groups the current user belongs to are the ones the client knows. */
public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite, EMGroupStylePrivateMemberCanInvite, EMGroupStylePublicJoinNeedApproval, EMGroupStylePublicOpenJoin
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    private final Map<String, EMGroup> groups = new ConcurrentHashMap<>();
    private final Map<String, Long> muteExpiry = new ConcurrentHashMap<>();
    final List<EMGroupChangeListener> groupChangeListeners = new CopyOnWriteArrayList<>();

    EMGroupManager() {
    }

    void reset() {
        groups.clear();
        muteExpiry.clear();
    }

    private static String self() {
        return EMClient.getInstance().getCurrentUser();
    }

    private static void requireLogin() throws HyphenateException {
        if (!EMClient.getInstance().isLoggedIn()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
    }

    private EMGroup require(String groupId) throws HyphenateException {
        requireLogin();
        EMGroup group = groupId == null ? null : groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "The group does not exist: " + groupId);
        }
        return group;
    }

    private EMGroup requireRole(String groupId, boolean adminsToo) throws HyphenateException {
        EMGroup group = require(groupId);
        String me = self();
        if (!me.equals(group.owner) && !(adminsToo && group.admins.contains(me))) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "Permission denied");
        }
        return group;
    }

    /** The group as the chat server keeps it, created when it is new (ChatServer). */
    EMGroup serverGroup(String groupId) {
        return groups.computeIfAbsent(groupId, EMGroup::new);
    }

    void serverRemove(String groupId) {
        groups.remove(groupId);
    }

    public List<EMGroup> getAllGroups() {
        List<EMGroup> joined = new ArrayList<>();
        String me = self();
        for (EMGroup group : groups.values()) {
            if (group.has(me)) joined.add(group);
        }
        return joined;
    }

    public EMGroup getGroup(String groupId) {
        EMGroup group = groupId == null ? null : groups.get(groupId);
        return group != null && group.has(self()) ? group : null;
    }

    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option) throws HyphenateException {
        requireLogin();
        EMGroupOptions options = option == null ? new EMGroupOptions() : option;
        EMGroup group = new EMGroup(String.valueOf(NEXT_ID.incrementAndGet()));
        group.groupName = groupName;
        group.description = desc;
        group.owner = self();
        group.extension = options.extField;
        group.maxUserCount = options.maxUsers;
        group.isPublic = options.style == EMGroupStyle.EMGroupStylePublicJoinNeedApproval || options.style == EMGroupStyle.EMGroupStylePublicOpenJoin;
        group.allowInvites = options.style == EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
        group.membersOnly = options.style == EMGroupStyle.EMGroupStylePublicJoinNeedApproval;
        if (allMembers != null) {
            for (String member : allMembers) {
                if (member != null && !group.has(member)) group.members.add(member);
            }
        }
        groups.put(group.getGroupId(), group);
        return group;
    }

    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option, EMValueCallBack<EMGroup> callback) {
        Answer.value(() -> createGroup(groupName, desc, allMembers, reason, option), callback);
    }

    /**
     * Empty in this stub, unlike the SDK, where this call loads the groups saved on the device
     * into memory; here groups live only in the map, so there is nothing to load.
     */
    public synchronized void loadAllGroups() {
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        requireRole(groupId, false);
        groups.remove(groupId);
        deleteMessagesOnLeave(groupId);
    }

    public void asyncDestroyGroup(String groupId, EMCallBack callback) {
        Answer.done(() -> destroyGroup(groupId), callback);
    }

    private void deleteMessagesOnLeave(String groupId) {
        EMOptions options = EMClient.getInstance().getOptions();
        if (options == null || options.isDeleteMessagesAsExitGroup()) {
            EMClient.getInstance().chatManager().deleteConversation(groupId, true);
        }
    }

    public void addUsersToGroup(String groupId, String[] newmembers) throws HyphenateException {
        addUsersToGroup(groupId, newmembers, null);
    }

    public void addUsersToGroup(String groupId, String[] newmembers, String welcomeMessage) throws HyphenateException {
        EMGroup group = requireRole(groupId, true);
        addMembers(group, newmembers);
    }

    private static void addMembers(EMGroup group, String[] users) throws HyphenateException {
        if (users == null) return;
        for (String user : users) {
            if (user == null || group.has(user)) continue;
            if (group.getMemberCount() >= group.maxUserCount) {
                throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, "The group is full");
            }
            group.members.add(user);
        }
    }

    public void asyncAddUsersToGroup(String groupId, String[] newmembers, EMCallBack callback) {
        Answer.done(() -> addUsersToGroup(groupId, newmembers), callback);
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        removeUsersFromGroup(groupId, Collections.singletonList(username));
    }

    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callback) {
        Answer.done(() -> removeUserFromGroup(groupId, username), callback);
    }

    public void removeUsersFromGroup(String groupId, List<String> members) throws HyphenateException {
        EMGroup group = requireRole(groupId, true);
        for (String user : members) {
            if (user == null || user.equals(group.owner)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "The owner can not be removed");
            }
            group.members.remove(user);
            group.admins.remove(user);
            group.muteList.remove(user);
        }
    }

    public void asyncRemoveUsersFromGroup(String groupId, List<String> members, EMCallBack callback) {
        Answer.done(() -> removeUsersFromGroup(groupId, members), callback);
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        EMGroup group = require(groupId);
        String me = self();
        if (me.equals(group.owner)) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "The owner can not leave the group");
        }
        if (!group.has(me)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, "Not a member of the group");
        }
        group.members.remove(me);
        group.admins.remove(me);
        deleteMessagesOnLeave(groupId);
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        Answer.done(() -> leaveGroup(groupId), callback);
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        return require(groupId);
    }

    /**
     * fetchMembers is ignored in this stub, unlike the SDK, where true also fetches the member
     * list from the server; here the returned group already holds its full lists, just as the
     * one-argument form gives.
     */
    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        return require(groupId);
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        Answer.value(() -> getGroupFromServer(groupId), callback);
    }

    public synchronized List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        requireLogin();
        return getAllGroups();
    }

    public synchronized List<EMGroup> getJoinedGroupsFromServer(int pageIndex, int pageSize) throws HyphenateException {
        List<EMGroup> all = getJoinedGroupsFromServer();
        int from = Math.max(0, pageIndex) * pageSize;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(all.size(), from + pageSize)));
    }

    public void asyncGetJoinedGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        Answer.value(this::getJoinedGroupsFromServer, callback);
    }

    public void asyncGetJoinedGroupsFromServer(int pageIndex, int pageSize, EMValueCallBack<List<EMGroup>> callback) {
        Answer.value(() -> getJoinedGroupsFromServer(pageIndex, pageSize), callback);
    }

    public void joinGroup(String groupId) throws HyphenateException {
        EMGroup group = require(groupId);
        String me = self();
        if (group.has(me)) {
            throw new HyphenateException(EMError.GROUP_ALREADY_JOINED, "Already a member of the group");
        }
        if (!group.isPublic || group.membersOnly) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "The group is not open to join");
        }
        addMembers(group, new String[]{me});
    }

    public void asyncJoinGroup(String groupId, EMCallBack callback) {
        Answer.done(() -> joinGroup(groupId), callback);
    }

    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        requireRole(groupId, true).groupName = changedGroupName;
    }

    public void asyncChangeGroupName(String groupId, String changedGroupName, EMCallBack callback) {
        Answer.done(() -> changeGroupName(groupId, changedGroupName), callback);
    }

    public void changeGroupDescription(String groupId, String description) throws HyphenateException {
        requireRole(groupId, true).description = description;
    }

    public void asyncChangeGroupDescription(String groupId, String description, EMCallBack callback) {
        Answer.done(() -> changeGroupDescription(groupId, description), callback);
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !groupChangeListeners.contains(listener)) groupChangeListeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        groupChangeListeners.remove(listener);
    }

    /** The members of a group a page at a time: the cursor is the index of the page's first member. */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        EMGroup group = require(groupId);
        List<String> all = group.getMembers();
        int start = 0;
        if (cursor != null && cursor.length() > 0) {
            try {
                start = Math.max(0, Integer.parseInt(cursor));
            } catch (NumberFormatException e) {
                throw new HyphenateException(EMError.INVALID_PARAM, "Bad cursor " + cursor);
            }
        }
        int end = Math.min(all.size(), start + pageSize);
        EMCursorResult<String> result = new EMCursorResult<>();
        result.setData(new ArrayList<>(all.subList(Math.min(start, all.size()), end)));
        result.setCursor(end < all.size() ? String.valueOf(end) : "");
        return result;
    }

    public void asyncFetchGroupMembers(String groupId, String cursor, int pageSize, EMValueCallBack<EMCursorResult<String>> callback) {
        Answer.value(() -> fetchGroupMembers(groupId, cursor, pageSize), callback);
    }

    public EMGroup changeOwner(String groupId, String newOwner) throws HyphenateException {
        EMGroup group = requireRole(groupId, false);
        if (!group.has(newOwner)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, newOwner + " is not a member of the group");
        }
        String old = group.owner;
        group.members.remove(newOwner);
        group.admins.remove(newOwner);
        group.owner = newOwner;
        group.members.add(old);
        return group;
    }

    public void asyncChangeOwner(String groupId, String newOwner, EMValueCallBack<EMGroup> callback) {
        Answer.value(() -> changeOwner(groupId, newOwner), callback);
    }

    public EMGroup addGroupAdmin(String groupId, String admin) throws HyphenateException {
        EMGroup group = requireRole(groupId, false);
        if (!group.members.contains(admin)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, admin + " is not a member of the group");
        }
        group.members.remove(admin);
        group.admins.add(admin);
        return group;
    }

    public void asyncAddGroupAdmin(String groupId, String admin, EMValueCallBack<EMGroup> callback) {
        Answer.value(() -> addGroupAdmin(groupId, admin), callback);
    }

    public EMGroup removeGroupAdmin(String groupId, String admin) throws HyphenateException {
        EMGroup group = requireRole(groupId, false);
        if (group.admins.remove(admin)) group.members.add(admin);
        return group;
    }

    public void asyncRemoveGroupAdmin(String groupId, String admin, EMValueCallBack<EMGroup> callback) {
        Answer.value(() -> removeGroupAdmin(groupId, admin), callback);
    }

    public EMGroup muteGroupMembers(String groupId, List<String> muteMembers, long duration) throws HyphenateException {
        EMGroup group = requireRole(groupId, true);
        long until = duration < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + duration;
        for (String user : muteMembers) {
            if (!group.muteList.contains(user)) group.muteList.add(user);
            muteExpiry.put(groupId + "/" + user, until);
        }
        return group;
    }

    public void aysncMuteGroupMembers(String groupId, List<String> muteMembers, long duration, EMValueCallBack<EMGroup> callback) {
        Answer.value(() -> muteGroupMembers(groupId, muteMembers, duration), callback);
    }

    public EMGroup unMuteGroupMembers(String groupId, List<String> members) throws HyphenateException {
        EMGroup group = requireRole(groupId, true);
        for (String user : members) {
            group.muteList.remove(user);
            muteExpiry.remove(groupId + "/" + user);
        }
        return group;
    }

    public void asyncUnMuteGroupMembers(String groupId, List<String> members, EMValueCallBack<EMGroup> callback) {
        Answer.value(() -> unMuteGroupMembers(groupId, members), callback);
    }

    public Map<String, Long> fetchGroupMuteList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        EMGroup group = require(groupId);
        Map<String, Long> result = new HashMap<>();
        List<String> mutes = group.getMuteList();
        int from = Math.max(0, pageNum - 1) * pageSize;
        for (String user : mutes.subList(Math.min(from, mutes.size()), Math.min(mutes.size(), from + pageSize))) {
            Long until = muteExpiry.get(groupId + "/" + user);
            result.put(user, until == null ? Long.MAX_VALUE : until);
        }
        return result;
    }

    public void asyncFetchGroupMuteList(String groupId, int pageNum, int pageSize, EMValueCallBack<Map<String, Long>> callback) {
        Answer.value(() -> fetchGroupMuteList(groupId, pageNum, pageSize), callback);
    }

    public void muteAllMembers(String groupId, EMValueCallBack<EMGroup> callback) {
        Answer.value(() -> {
            EMGroup group = requireRole(groupId, true);
            group.allMemberMuted = true;
            return group;
        }, callback);
    }

    public void unmuteAllMembers(String groupId, EMValueCallBack<EMGroup> callback) {
        Answer.value(() -> {
            EMGroup group = requireRole(groupId, true);
            group.allMemberMuted = false;
            return group;
        }, callback);
    }

    public void updateGroupAnnouncement(String groupId, String announcement) throws HyphenateException {
        requireRole(groupId, true).announcement = announcement;
    }

    public void asyncUpdateGroupAnnouncement(String groupId, String announcement, EMCallBack callback) {
        Answer.done(() -> updateGroupAnnouncement(groupId, announcement), callback);
    }

    public String fetchGroupAnnouncement(String groupId) throws HyphenateException {
        return require(groupId).getAnnouncement();
    }

    public void asyncFetchGroupAnnouncement(String groupId, EMValueCallBack<String> callback) {
        Answer.value(() -> fetchGroupAnnouncement(groupId), callback);
    }

    public EMGroup updateGroupExtension(String groupId, String extension) throws HyphenateException {
        EMGroup group = requireRole(groupId, true);
        group.extension = extension;
        return group;
    }
}

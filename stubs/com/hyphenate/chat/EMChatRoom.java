/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoom {
    public enum EMChatRoomPermissionType {
        member(0), admin(1), owner(2), none(-1);

        private final int permissionType;

        EMChatRoomPermissionType(int permissionType) {
            this.permissionType = permissionType;
        }
    }

    private String id;
    private String name;
    String description;
    String owner;
    String announcement;
    int maxUsers = 5000;
    boolean allMemberMuted;
    final List<String> admins = new CopyOnWriteArrayList<>();
    final List<String> members = new CopyOnWriteArrayList<>();
    final List<String> blackList = new CopyOnWriteArrayList<>();
    final List<String> whiteList = new CopyOnWriteArrayList<>();
    final Map<String, Long> muteList = new HashMap<>();

    public EMChatRoom() {
    }

    public EMChatRoom(String roomId) {
        this.id = roomId;
    }

    public EMChatRoom(String roomId, String roomName) {
        this.id = roomId;
        this.name = roomName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getAdminList() {
        return new ArrayList<>(admins);
    }

    public int getMemberCount() {
        return members.size();
    }

    public int getMaxUsers() {
        return maxUsers;
    }

    public List<String> getMemberList() {
        return new ArrayList<>(members);
    }

    public List<String> getBlackList() {
        return new ArrayList<>(blackList);
    }

    public List<String> getBlacklist() {
        return getBlackList();
    }

    public synchronized Map<String, Long> getMuteList() {
        return new HashMap<>(muteList);
    }

    public List<String> getWhiteList() {
        return new ArrayList<>(whiteList);
    }

    public List<String> getWhitelist() {
        return getWhiteList();
    }

    public boolean isAllMemberMuted() {
        return allMemberMuted;
    }

    public String getAnnouncement() {
        return announcement == null ? "" : announcement;
    }

    /**
     * The role is worked out on each call from the signed-in user and this room's owner, admin and
     * member lists (owner wins over admin, admin over member), whereas the SDK reads it from room
     * data fetched from its server; with no user signed in, or a user on none of the lists, it is
     * none.
     */
    public EMChatRoomPermissionType getChatRoomPermissionType() {
        String self = EMClient.getInstance().getCurrentUser();
        if (self == null) return EMChatRoomPermissionType.none;
        if (self.equals(owner)) return EMChatRoomPermissionType.owner;
        if (admins.contains(self)) return EMChatRoomPermissionType.admin;
        if (members.contains(self)) return EMChatRoomPermissionType.member;
        return EMChatRoomPermissionType.none;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EMChatRoom && String.valueOf(id).equals(((EMChatRoom) obj).id);
    }
}

/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroup {
    public enum EMGroupPermissionType {
        member(0), admin(1), owner(2), none(-1);

        private final int permissionType;

        EMGroupPermissionType(int permissionType) {
            this.permissionType = permissionType;
        }
    }

    private final String groupId;
    String groupName;
    String description;
    String owner;
    String extension;
    String announcement;
    boolean isPublic;
    boolean allowInvites;
    boolean membersOnly;
    int maxUserCount = 200;
    boolean msgBlocked;
    boolean allMemberMuted;
    final List<String> members = new CopyOnWriteArrayList<>();
    final List<String> admins = new CopyOnWriteArrayList<>();
    final List<String> blackList = new CopyOnWriteArrayList<>();
    final List<String> muteList = new CopyOnWriteArrayList<>();
    final List<String> whiteList = new CopyOnWriteArrayList<>();
    final List<EMMucSharedFile> sharedFiles = new CopyOnWriteArrayList<>();

    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isAllowInvites() {
        return allowInvites;
    }

    public boolean isMemberAllowToInvite() {
        return allowInvites;
    }

    public boolean isMembersOnly() {
        return membersOnly;
    }

    public boolean isMemberOnly() {
        return membersOnly;
    }

    public int getMaxUserCount() {
        return maxUserCount;
    }

    public boolean isMsgBlocked() {
        return msgBlocked;
    }

    public String getOwner() {
        return owner;
    }

    public String groupSubject() {
        return getGroupName();
    }

    /** The members other than the owner and the admins. */
    public List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public int getMemberCount() {
        return (owner == null ? 0 : 1) + admins.size() + members.size();
    }

    boolean has(String user) {
        return user != null && (user.equals(owner) || admins.contains(user) || members.contains(user));
    }

    @Override
    public String toString() {
        return getGroupName();
    }

    public List<String> getAdminList() {
        return new ArrayList<>(admins);
    }

    public List<String> getBlackList() {
        return new ArrayList<>(blackList);
    }

    public List<String> getMuteList() {
        return new ArrayList<>(muteList);
    }

    public List<String> getWhiteList() {
        return new ArrayList<>(whiteList);
    }

    public boolean isAllMemberMuted() {
        return allMemberMuted;
    }

    public String getExtension() {
        return extension == null ? "" : extension;
    }

    public String getAnnouncement() {
        return announcement == null ? "" : announcement;
    }

    public List<EMMucSharedFile> getShareFileList() {
        return new ArrayList<>(sharedFiles);
    }

    public EMGroupPermissionType getGroupPermissionType() {
        String self = EMClient.getInstance().getCurrentUser();
        if (self == null) return EMGroupPermissionType.none;
        if (self.equals(owner)) return EMGroupPermissionType.owner;
        if (admins.contains(self)) return EMGroupPermissionType.admin;
        if (members.contains(self)) return EMGroupPermissionType.member;
        return EMGroupPermissionType.none;
    }

    @Override
    public int hashCode() {
        return groupId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EMGroup && groupId.equals(((EMGroup) obj).groupId);
    }
}

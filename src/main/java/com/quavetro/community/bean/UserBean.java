/*
 * Plain holder for a post author's id, display name, avatar address and member level name, read
 * and written only through its getters and setters. userId is 0 and the three strings are null
 * until they are set.
 */
package com.quavetro.community.bean;

/**
 * The author of a post: name, avatar, member level and id.
 */
public class UserBean {
    private long userId;
    private String userName;
    private String userAvatarUrl;
    private String memberLevelName;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }
}

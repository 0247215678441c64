package com.hyphenate.easeui.domain;

/**
 * What the app keeps in a chat group's extension field (JSON): the group's avatar.
 */
public class GroupExtension {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

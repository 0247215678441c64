package com.quavetro.community.bean;

/**
 * The rest of a post's header: when it was published, where from, and whether it is the user's own.
 */
public class OtherInfoBean {
    private int isMyPosts;
    private String time;
    private String source;

    public int getIsMyPosts() {
        return isMyPosts;
    }

    public void setIsMyPosts(int isMyPosts) {
        this.isMyPosts = isMyPosts;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

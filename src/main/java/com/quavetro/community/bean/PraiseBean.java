/*
 * Mutable bean for one user who gave a praise, with an id, name and photo reachable only through
 * getter and setter pairs. The id defaults to zero and the strings to null until they are set.
 */
package com.quavetro.community.bean;

public class PraiseBean {

    private long praiseUserId;
    private String praiseUserName;
    private String praiseUserPhoto;

    public String getPraiseUserPhoto() {
        return praiseUserPhoto;
    }

    public void setPraiseUserPhoto(String praiseUserPhoto) {
        this.praiseUserPhoto = praiseUserPhoto;
    }

    public String getPraiseUserName() {
        return praiseUserName;
    }

    public void setPraiseUserName(String praiseUserName) {
        this.praiseUserName = praiseUserName;
    }

    public long getPraiseUserId() {
        return praiseUserId;
    }

    public void setPraiseUserId(long praiseUserId) {
        this.praiseUserId = praiseUserId;
    }
}

/*
 * Comment record returned by the paged comment endpoint, holding commenter identity, level, text,
 * type and time in public fields.
 */
package com.quavetro.community.bean;

public class CommentListInfo {
    public String commentId;
    public long uid;
    public String userName;
    public String photo;
    public int memberLevel;
    public String memberLevelName;
    public long cuid;
    public String cuserName;
    public String content;
    public int commentType;
    public long commentTime;
    // 账号类型
    public int accountType;
}

/*
 * Used both as one row of the invite list and as the totals response. Each response fills only the
 * fields it carries, and the rest stay at 0, null or 0L. There are no setters, so values come from
 * outside this class.
 */
package com.velvevia.user.user.bean;

/**
 * 我的粉丝
 */
public class FansInfoBean {

    /**
     * 用户邀请列表
     */
    private int inviteUserId;
    private String name;
    private String photo;
    private long invitedDate;
    private int levelUpgradeValid;

    public int getInviteUserId() {
        return inviteUserId;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public long getInvitedDate() {
        return invitedDate;
    }

    public int getLevelUpgradeValid() {
        return levelUpgradeValid;
    }

    /**
     * 用户邀请总数和有效邀请人数
     */
    private String totalNum;
    private String validNum;

    public String getTotalNum() {
        return totalNum;
    }

    public String getValidNum() {
        return validNum;
    }
}

package com.velvevia.user.user.bean;

/**
 * Read-only holder of the invite and role status fields. Boxed Integers let a missing field stay
 * null instead of turning into 0.
 */
public class InviteInfo {

    private String levelCode;
    private Integer roleStatus;
    private Integer partnerStatus;
    private Integer isOriginator;
    private Integer originatorStatus;


    public String getLevelCode() {
        return levelCode;
    }

    public Integer getRoleStatus() {
        return roleStatus;
    }

    public Integer getPartnerStatus() {
        return partnerStatus;
    }

    public Integer getIsOriginator() {
        return isOriginator;
    }

    public Integer getOriginatorStatus() {
        return originatorStatus;
    }
}

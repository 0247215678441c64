/*
 * Holds one winner of a session's prizes, with user, member-level and prize details.
 */
package com.quavetro.reward.bean;

public class EggSessionPrize {

    public String userName;
    public String phone;
    public String memberLevelName;
    public String prizeName;
    public String photo;
    public int memberLevel;
    public int uid;
}

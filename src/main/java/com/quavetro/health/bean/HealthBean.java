/*
 * One user row in steal logs and in the lists of users whose value can be taken, with profile,
 * level and steal count.
 */
package com.quavetro.health.bean;

public class HealthBean {


    /**
     * stealCounts : 6
     * stealTime : 2019-10-28 11:54:20
     * stealUserId : 4
     */


    /**
     * 用户健康值等级
     */
    public String stealCounts;
    public String name;
    public String stealTime;
    public int stealUserId;
    public String photo;
    public String phone;
    public long uid;
    public int userLevel;
    public String userLevelName;
    /**
     * Starts true on construction; a value from the response replaces it.
     */
    public boolean can_steal = true;


}

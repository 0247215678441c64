/*
 * One user entry: uid, name, phone, photo and join time, plus the membership level as both a
 * number and a display name.
 */
package com.velvevia.user.user.bean;

public class BelowUserBean {

    /**
     * createTime : 1605490195000
     * userLevel : 2
     * userLevelName : 1级会员
     * uid : 4229
     */

    public long createTime;
    public int userLevel;
    public String userLevelName;
    public String name;
    public String phone;
    public String photo;
    public int uid;

}

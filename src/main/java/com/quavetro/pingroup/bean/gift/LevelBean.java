/*
 * Pairs a user level and its name with an int num.
 */
package com.quavetro.pingroup.bean.gift;

public class LevelBean {

    /**
     * 用户等级
     */
    public int userLevel;

    /**
     * 用户等级对应的名字
     */
    public String levelName;

    public int num;
}

/*
 * One level entry: numeric level, its display name and a count.
 */
package com.quavetro.gift.bean;

public class LevelBean {

    public int userLevel;
    public String levelName;
    public int num;

}

/*
 * Holder for a user's location area, membership level and identity fields, with no behavior.
 */
package com.quavetro.redpacket.bean;

public class LocationAreaResult {

    public boolean isSystemTerritory;
    public int memberLevel;
    public String memberLevelName;
    public String photo;
    public String userName;
    public String cityName;
    public int uid;
    public String areaName;
    public int tuId;
    public String provinceName;
}

/*
 * Describes a user holding an area, giving id, name, photo and member level as both a code and a
 * name, plus the isSystemTerritory flag.
 */
package com.velvevia.area.bean;

public class LocationAreaResult {

    public String memberLevelName;
    public boolean isSystemTerritory;
    public String areaName;
    public String cityName;
    public String userName;
    public int uid;
    public int memberLevel;
    public String provinceName;
    public String photo;
    public int tuId;
}

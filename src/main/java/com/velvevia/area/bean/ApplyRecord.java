/*
 * Holds one row of myTerritoryApplyRecordList results, with status as both a code and display
 * text, the amount as a string and createTime as a long.
 */
package com.velvevia.area.bean;

public class ApplyRecord {

    public int uid;
    public String areaName;
    public String cityName;
    public String provinceName;
    public long createTime;
    public String userName;
    public String amount;
    public String statusName;
    public int status;
    public String photo;
    public String memberLevelName;
}

/*
 * Holds one row of territoryAdList results, with status as a code plus text and long start and end
 * times.
 */
package com.velvevia.area.bean;

public class AreaADBean {

    public int territoryAdId;
    public String areaName;
    public String cityName;
    public int status;
    public String provinceName;
    public String statusName;
    public long startTime;
    public long endTime;
}

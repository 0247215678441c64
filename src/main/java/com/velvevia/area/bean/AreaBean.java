/*
 * Holds one row of myTerritoryUserList or territoryTransferList results, and is Serializable so a
 * whole instance can be put into a Bundle or Intent extra.
 */
package com.velvevia.area.bean;

import java.io.Serializable;

public class AreaBean implements Serializable {

    public int taId;
    public String provinceName;
    public String cityName;
    public String areaName;
    public int status;
    public long startTime;
    public String statusName;
    public long endTime;
    public int tuId;
}

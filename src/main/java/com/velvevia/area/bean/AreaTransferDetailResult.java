/*
 * Holds the payload of territoryTransferDetail, with amounts kept as strings and deadline and
 * endTime as longs.
 */
package com.velvevia.area.bean;

public class AreaTransferDetailResult {

    public String startingAmount;
    public String applyAmount;
    public String areaName;
    public String cityName;
    public long deadline;
    public String provinceName;
    public long endTime;
}

/*
 * Holds the payload of territoryUserInfo, with money amounts kept as strings and the deadline as a
 * long. imageUrlList has no initializer, so it stays null until something sets it, and callers
 * must check for that before iterating.
 */
package com.velvevia.area.bean;

import java.util.List;

public class AreaDetailResult {

    public boolean isTerritoryAuction;
    public int taId;
    public String userName;
    public String areaName;
    public String cityName;
    public long deadline;
    public int personCount;
    public String latestAmount;
    public String provinceName;
    public String introduction;
    public String wxCode;
    public boolean isSystemTerritory;
    public String applyAmount;
    public String photo;
    public List<String> imageUrlList;
    public int territoryApplyStatus;
}

/*
 * Holds one row of territoryAuctionFinishList or territoryAuctionInList results. Amounts,
 * personCount and payDateTime are all strings, while status, payStatus and territoryApplyStatus
 * are int codes with separate name fields for display.
 */
package com.velvevia.area.bean;

public class AuctionRecordBean {

    public String amount;
    public String userName;
    public String cityName;
    public String provinceName;
    public String areaName;
    public String phone;
    public String statusName;
    public int status;
    public int uid;
    public int tarId;
    public int tuId;
    public int memberLevel;
    public String laTestAmount;
    public String photo;
    public String memberLevelName;
    public String personCount;
    public String payStatusName;
    public String payDateTime;
    public String applyAmount;
    public int payStatus;
    public int territoryApplyStatus;
}

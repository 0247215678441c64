/*
 * Holds one row of myterritoryAuctionRecordList results. Bid status and pay status each come as a
 * code plus display text, and a nested list holds amount and time log entries.
 */
package com.velvevia.area.bean;

import java.util.List;

public class AuctionRecord {

    public int tarId;
    public int uid;
    public String cityName;
    public String amount;
    public int payStatus;
    public String statusName;
    public int status;
    public String payStatusName;
    public String payAmount;
    public String memberLevelName;
    public String provinceName;
    public String areaName;
    public String userName;
    public List<MyTerritoryAuctionRecordLogListVos> myTerritoryAuctionRecordLogListVos;

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing AuctionRecord
     * instance.
     */
    public class MyTerritoryAuctionRecordLogListVos {

        public String amount;
        public long createTime;
    }
}

/*
 * Holds one bidder row from territoryAuctionRecordList or territoryAuctionRecordAllList. It is
 * Serializable so a row can be passed whole in a Bundle, with times stored as long values and the
 * amount as text.
 */
package com.velvevia.area.bean;

import java.io.Serializable;

public class BidderBean  implements Serializable {

    public String amount;
    public String userName;
    public String cityName;
    public String provinceName;
    public long createTime;
    public String areaName;
    public long endTime;
    public String statusName;
    public int status;
    public long startTime;
    public int taId;
    public String phone;
    public int tuId;
    public String photo;
}

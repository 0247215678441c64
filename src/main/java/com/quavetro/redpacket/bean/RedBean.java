/*
 * Record entry that adds ids, amounts, creation time and distance to the fields of
 * SelectRedPacketResult, whose Parcelable methods it inherits without overriding.
 */
package com.quavetro.redpacket.bean;

public class RedBean extends SelectRedPacketResult {

    public int id;
    public int recordId;
    public int sourceType;
    public String sourceMsg;
    public String amount;
    public String redAmount;
    public long createTime;
    public String distance;
    public String couponId;

}

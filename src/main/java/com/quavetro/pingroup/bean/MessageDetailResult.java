/*
 * Holds the group summary for one group-buy message; openTime is a long timestamp.
 */
package com.quavetro.pingroup.bean;

public class MessageDetailResult {
    public String productName;
    /**
     * 拼团人数
     */
    public int groupNum;
    /**
     * 成交人数
     */
    public int winNum;
    /**
     * 开团时间
     */
    public long openTime;
    /**
     * 团记录号
     */
    public String groupRecordNum;

}

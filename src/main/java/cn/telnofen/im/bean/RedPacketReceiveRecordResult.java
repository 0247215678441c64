/*
 * One row of the list that either getRedPacketReceiveRecord overload returns.
 */
package cn.telnofen.im.bean;

public class RedPacketReceiveRecordResult {

    public String userName;
    public String receiveAmount;
    public String userPhoto;
    public long receiveTime;
 }

/*
 * Row for one task this user took, with status, deadline and failure message.
 */
package com.quavetro.redpacket.bean;

public class MyReceiveTaskResult {
    public String redPacketId;
    public String taskName;
    public String unitPrice;
    public String userName;
    public String userPhoto;
    public int status;
    public int submitExpireTime;
    public String failMsg;
}

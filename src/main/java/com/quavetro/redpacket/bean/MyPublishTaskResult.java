/*
 * Summary row for one task this user published, with price and progress counts.
 */
package com.quavetro.redpacket.bean;

public class MyPublishTaskResult {
    public String redPacketId;
    public String taskName;
    public String unitPrice;
    public int num;
    public int signNum;
    public int receiveNum;
    public int submitNum;
    public int verifyNum;

}

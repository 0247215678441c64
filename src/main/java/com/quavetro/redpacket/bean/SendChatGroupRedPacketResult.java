/*
 * Outcome of sending a group packet: its id, a payment success flag, and order data for paying.
 */
package com.quavetro.redpacket.bean;

public class SendChatGroupRedPacketResult {
    public String redPacketId;
    /** 为true代表支付成功 */
    public boolean isPaySuccess;
    public String payOrder;
    public String payData;

}

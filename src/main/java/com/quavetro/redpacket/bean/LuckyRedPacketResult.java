/*
 * Holder for the pay order and pay data returned for a lucky packet.
 */
package com.quavetro.redpacket.bean;

public class LuckyRedPacketResult {
    public String payOrder;
    public String payData;
}

/*
 * Limits for creating a packet: unit price range, total amount and content length.
 */
package com.quavetro.redpacket.bean;

public class RedPacketConfigResult {
    public String maxUnitPrice;
    public String maxTotalAmount;
    public String minUnitPrice;
    public int maxContentLength;
}

/*
 * Result of opening a lucky packet: amount, status code and message.
 */
package com.quavetro.redpacket.bean;

public class OpenLuckyRedPacketResult {

    public String redPacketAmount;
    public int status;
    public String msg;
}

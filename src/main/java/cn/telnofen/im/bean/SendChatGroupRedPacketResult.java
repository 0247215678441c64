/*
 * Holds a red packet id, payOrder and payData strings, and a boolean flag.
 */
package cn.telnofen.im.bean;

public class SendChatGroupRedPacketResult {

    public String redPacketId;
    public String payOrder;
    public String payData;
    public boolean isPaySuccess;
}

/*
 * Detail returned by both getRedPacketReceiveDetail overloads; receiveFlag is 1 or 2 as listed,
 * receiveAmount is a string while receiveAmountArray holds Double values.
 */
package cn.telnofen.im.bean;

import java.util.List;

public class RedPacketReceiveDetailResult {

    /**
     * 1 成功
     * 2 红包未找到
     */
    public int receiveFlag;
    public String sendUserName;
    public String content;
    public String sendUserPhoto;
    public String receiveAmount;
    public List<Integer> receiveNumArray;
    public int type;
    public List<Double> receiveAmountArray;
    public int sendUserUid;
}

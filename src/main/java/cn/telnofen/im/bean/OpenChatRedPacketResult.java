/*
 * Outcome of openChatRedPacket; status selects one of the four cases listed below.
 */
package cn.telnofen.im.bean;

import java.util.List;

public class OpenChatRedPacketResult {


    /**
     * 1 首次领取
     * 2 已经领取
     * 3 红包抢完了
     * 4 红包已经过期
     */
    public int status;
    public String msg;
    public String receiveAmount;
    public List<Integer> receiveNumArray;
}

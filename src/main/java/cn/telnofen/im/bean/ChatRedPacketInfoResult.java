/*
 * Red packet state returned by getChatRedPacketInfo inside HttpResult; status takes one of the
 * five codes listed below.
 */
package cn.telnofen.im.bean;

import java.util.List;

public class ChatRedPacketInfoResult {

    /**
     * 1.本人已领取
     * 2.本人未领取
     * 3.他人已领取
     * 4.其他人已领取,我领取失败
     * 5.全部领取
     */
    public int status;
    public String content;
    public int acceptUserId;
    public int type;
    public String acceptAmount;
    public List<Integer> receiveNumArray;
    public String acceptUserName;
    public String redPacketId;
    public int sendUserUid;

}

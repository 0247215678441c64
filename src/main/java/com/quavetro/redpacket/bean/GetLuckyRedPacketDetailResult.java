/*
 * Detail of a lucky red packet: amounts, follow and open flags, poster identity, images and a list
 * of receivers. Its two nested data types hold an optional task-packet summary and each receiver's
 * amount and photo.
 */
package com.quavetro.redpacket.bean;

import java.util.List;

public class GetLuckyRedPacketDetailResult {

    public String receiveAreaTypeName;
    public String receiveAmount;
    public int receiveAttention;
    public int attentionStatus;
    public int existTaskRedPacket;
    public String redPacketUrl;
    public int receiveOpenUrl;
    public String content;
    public String wxCode;
    public TaskRedPacketData taskRedPacketData;
    public String userName;
    public String userPhoto;
    public String uid;
    public int receiveStatus;

    public List<String> imgList;
    public List<ReceiveUserList> receiveUserList;



    /**
     * Non-static inner class, so creating one directly needs an enclosing
     * GetLuckyRedPacketDetailResult instance; the same holds for ReceiveUserList below.
     */
    public class TaskRedPacketData {
        public String redPacketId;
        public int num;
        public int submitNum;
        public String unitPrice;
        public int receiveNum;
    }

    public class ReceiveUserList {
        public String receiveAmount;
        public String userPhoto;
    }
}

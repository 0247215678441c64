/*
 * Sent-packet history: totals, the sender's identity, and one entry per packet.
 */
package com.quavetro.redpacket.bean;

import java.util.List;

public class SendRedRecordResult {
    public String sendAmount;
    public String sendNum;
    public String userName;
    public String userPhoto;
    public List<SendRedBean> recordList;

    /**
     * Non-static inner class, so creating one needs an enclosing SendRedRecordResult instance.
     */
    public class SendRedBean{
        public long sendTime;
        public String redPacketId;
        public int type;
        public String typeName;
        public String totalAmount;
        public String totalNum;
        public String receiveNum;
        public int status;
        public String statusName;
    }
}

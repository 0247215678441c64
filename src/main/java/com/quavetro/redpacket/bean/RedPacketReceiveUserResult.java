/*
 * Summary of one packet's receivers: totals, the current user's amount, an official flag, and a
 * list of receiver entries.
 */
package com.quavetro.redpacket.bean;

import java.util.List;

public class RedPacketReceiveUserResult {

    public String receiveAmount;
    public String receiveAreaTypeName;
    public String totalAmount;
    public int receiveNum;
    public int totalNum;
    public String userPhoto;
    public String userName;
    public String curReceiveAmount;
    public boolean whetherOfficial;

    public List<ReceiveUserList> receiveUserList;

    /**
     * Static nested, so entries can be built without an outer instance; receiveTime is a long
     * timestamp.
     */
    public static class ReceiveUserList {

        public String receiveAmount;
        public long receiveTime;
        public String userName;
        public String userPhoto;

    }
}

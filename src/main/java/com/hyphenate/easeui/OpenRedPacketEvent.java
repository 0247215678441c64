/*
 * Mutable event object carrying red-packet open details in public fields. The three-argument
 * constructor sets only receiver name, receiver id and packet id, leaving the rest null or false.
 */
package com.hyphenate.easeui;

import java.util.List;

public class OpenRedPacketEvent {
    public String redPacketId;
    public String sendUserName;
    public String receiveUserName;
    public String sendUserId;
    public String receiveUserId;
    public boolean  isRedPacket;
    public boolean  isMineSend = false;
    public List<Integer> receiveArray;


    public OpenRedPacketEvent(){

    }

    public OpenRedPacketEvent(String userNick,String receiveUserId, String redPacketId) {
        this.receiveUserName = userNick;
        this.redPacketId = redPacketId;
        this.receiveUserId = receiveUserId;
    }
}

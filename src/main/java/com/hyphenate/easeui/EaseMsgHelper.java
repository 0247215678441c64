/*
 * Static helpers that read red-packet attributes from chat messages and decide whether the current
 * user sent or received one. Each getter returns an empty string when the attribute read throws,
 * so callers always have a string to compare. isMeSend and isMeReceive build on those getters, and
 * isInvalidMessage combines both.
 */
package com.hyphenate.easeui;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

public class EaseMsgHelper {

    public static boolean isInvalidMessage(EMMessage message){
        // A null message counts as valid.
        if(message==null) return false;
        // Flags only custom messages marked with cmd true whose red packet neither went to nor
        // came from the current user. A missing cmd attribute reads as false.
        if(message.getType() == EMMessage.Type.CUSTOM
                && message.getBooleanAttribute("cmd",false)
                &&!isMeReceive(message)
                &&!isMeSend(message)) {
            return true;
        }
        return false;
    }

    /**
     * 获取红包接收者（包括撤回）id
     */
    public static String getReveiveId(EMMessage message) {
        String reveiveId;
        try {
            reveiveId = message.getStringAttribute("red_packet_cmd_received_uid");
        } catch (HyphenateException e) {
            e.printStackTrace();
            reveiveId = "";
        }
        return reveiveId;
    }

    public static String getSendId(EMMessage message){
        String sendUserId;
        try {
            sendUserId = message.getStringAttribute("red_packet_cmd_send_uid");
        } catch (HyphenateException e) {
            e.printStackTrace();
            sendUserId = "";
        }
        return sendUserId;
    }



    /**
     * 是否是我发红包（包括撤回）
     */
    public static boolean isMeSend(EMMessage message){
        String sendId = getSendId(message);
        // Adds the had prefix when it is missing before comparing, so sender ids had42 and 42 both
        // match a current user had42. A current user id without the prefix never matches.
        if(sendId.startsWith("had")){
            return sendId.equals(EMClient.getInstance().getCurrentUser());
        }else {
            return ("had"+sendId).equals(EMClient.getInstance().getCurrentUser());
        }
    }


    /**
     * 红包是否是发送给我的
     */
    public static boolean isMeReceive(EMMessage message) {
        String reveiveId = getReveiveId(message);
        // Same prefix rule as isMeSend, applied to the receiver id.
        if(reveiveId.startsWith("had")){
            return reveiveId.equals(EMClient.getInstance().getCurrentUser());
        }else {
            return ("had"+reveiveId).equals(EMClient.getInstance().getCurrentUser());
        }
    }

    /**
     * 获取红包接受者名字
     */
    public static String getReceiveName(EMMessage message) {
        String receiveName;
        try {
            receiveName = message.getStringAttribute("acceptUserName");
        } catch (HyphenateException e) {
            e.printStackTrace();
            receiveName = "";
        }
        return receiveName;
    }

    public static String getType(EMMessage message){
        String type;
        try {
            type = message.getStringAttribute("redPacket_type");
        } catch (HyphenateException e) {
            e.printStackTrace();
            type = "";
        }
        return type;
    }

}

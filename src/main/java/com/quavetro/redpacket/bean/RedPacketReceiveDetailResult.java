/*
 * Public-field detail of a received red packet: sender name, photo and uid, description, lists of
 * counts and amounts, and a server-supplied prompt.
 */
package com.quavetro.redpacket.bean;

import java.util.List;

public class RedPacketReceiveDetailResult {

    public int receiveFlag;  //0领取，1回流
    public String content; //红包描述
    public String sendUserName; //发送人名字
    public List<Integer> receiveNumArray;
    public String sendUserPhoto; //头像
    public List<Double> receiveAmountArray; //金额
    public int sendUserUid;
    public String receiveAmount; //领取提示语，需要服务器控制提示语
    public int type;
}

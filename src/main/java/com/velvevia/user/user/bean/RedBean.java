package com.velvevia.user.user.bean;

/**
 * sourceType takes the codes 1 to 5 listed below. redPacketId is a string while id and recordId
 * are ints.
 */
public class RedBean {

    /**
     * amount : 2.50
     * createTime : 1588151923000
     * id : 1079
     * recordId : 613
     * redAmount : 5.00
     * redPacketId : 100080
     * sourceMsg : 营养按摩油
     * sourceType : 1
     */
    //红包金额
    public String amount;
    public long createTime;
    public int id;
    //订单id
    public int recordId;
    //红包总额
    public String redAmount;
    public String redPacketId;
    //红包备注或商品名称
    public String sourceMsg;
    //1一照片红包2社交红包3动态奖励红包4失效红包5余额转化
    public int sourceType;
}

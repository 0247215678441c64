package com.velvevia.user.user.bean;

/**
 * Unlike ConfigBean, the counts here are ints while exchangeAmount stays a string.
 */
public class GetAidouRewardBean {

    /**
     * exchangeAmount : 100.00
     * currentAidouNum : 512
     * exchangeNum : 100
     * exchangeStatus : 1
     */

    //兑换金额
    public String exchangeAmount;
    //当前能量豆数量
    public int currentAidouNum;
    //兑换能量豆数量
    public int exchangeNum;

    public int exchangeStatus;
}

/*
 * Notice from rewardNotification, with the period and cycle ids, the personal reward as a string,
 * and a status code.
 */
package com.quavetro.clockin.bean;

public class rewardNotificationResult {
    /*
     * 期数
     * */
    public int periodId;
    /*
     * 周期Id
     * */
    public int cirId;
    /*
     * 个人奖励
     * */
    public String prizeAmount;
    /*
     * 状态
     * */
    public int operationStatus;

}

/*
 * Registration payment details from getCheckInPayInfo: the period, the window and deadline
 * timestamps as longs, and the fee as a double.
 */
package com.quavetro.clockin.bean;

public class ApplyInfoResult {
    /*
     * 报名期次
     * */
    public long periodDate;
    /*
     * 报名开始时间
     * */
    public long checkInStart;
    /*
     * 报名结束时间
     * */
    public long checkInEnd;
    /*
     * 报名金额
     * */
    public double regAmount;
    /*
     * 期数编号
     * */
    public String periodNumber;
    /*
     * 抽奖时间
     * */
    public long lotteryTime;
    /*
     * 免密支付截止时间
     * */
    public long regDeadline;
}

/*
 * Reply of checkIn, carrying the check-in timestamp and the settlement timestamp.
 */
package com.quavetro.clockin.bean;

public class ClockInSuccessfulResult {
    /*
     * 打卡时间
     * */
    public long checkTime;
    /*
     * 结算时间
     * */
    public long settlementTime;
}

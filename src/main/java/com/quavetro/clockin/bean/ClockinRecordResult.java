/*
 * History row from getCheckInRecordsList. ClockinRecordAdapter formats checkDate as MM-dd and
 * checkInTime as HH:mm.
 */
package com.quavetro.clockin.bean;

public class ClockinRecordResult {
    /*
     * 状态 1-待开奖，3-漏打卡，4-已打卡，5-待结算
     * */
    public int status;
    /*
     * 打卡时间
     * */
    public long checkInTime;
    /*
     * 个人奖励
     * */
    public String prizeAmount;
    /*
     * 打卡日期
     * */
    public long checkDate;
}

/*
 * Monthly attendance entry from getMonthlyAttendanceRecords. DataAdapter1 shows date as text and
 * maps status 0 to 3 to icons.
 */
package com.quavetro.clockin.bean;

public class ClockInTata {
    /*
     * 日期
     * */
    public String date;
    /*
     * 状态
     * */
    public int status;
    /*
     * 打卡日期
     * */
    public long checkDate;
    /*
     * 结算状态
     * */
    public int settlementStatus;
}

/*
 * Reply of getCurrentDayCheckInInfo describing today's round. It holds the period and cycle ids, a
 * status code, and the pool and count figures sent as strings. It also carries the window, lottery
 * and own check-in times as long timestamps alongside the server's current time.
 */
package com.quavetro.clockin.bean;

public class ClockInInfoResult {
    /*
     * 当前时间
     * */
    public long serverTime;
    /*
     * 打卡期次
     * */
    public int periodId;
    /*
     * 周期Id
     * */
    public int cirId;
    /*
     * 打卡状态
     * */
    public int status;
    /*
     * 奖池
     * */
    public String prizePoolAmount;
    /*
     * 报名人数
     * */
    public String regCount;
    /*
     * 累计打卡人数
     * */
    public String totalCheckInCount;
    /*
     * 个人奖励
     * */
    public String prizeAmount;
    /*
     * 打卡开始时间
     * */
    public long checkInStart;
    /*
     * 打卡结束时间
     * */
    public long checkInEnd;
    /*
     * 开奖时间
     * */
    public long lotteryTime;
    /*
     * 打卡时间
     * */
    public long checkTime;
    /*
     * 今日打卡失败次数
     * */
    public int checkInFailedToday;
}

/*
 * Cumulative statistics from calculateCheckInStats, all sent as strings: the prize total, the
 * completion and participation counts, and the achievement rate.
 */
package com.quavetro.clockin.bean;

public class calculateCheckInStatsResult {
    /*
     * 累计奖池
     * */
    public String totalPrizeAmount;
    /*
     * 累计完成次数
     * */
    public String completionCount;
    /*
     * 累计参与次数
     * */
    public String participationCount;
    /*
     * 达成率
     * */
    public String achievementRate;
}

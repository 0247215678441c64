/*
 * Holds one page of draw logs together with the total count across all pages.
 */
package com.quavetro.reward.bean;

import java.util.List;

public class LuckyLogResult {

    public int totalCounts;
    public List<LotteryLogList> lotteryLogList;

    /**
     * Holds one draw log entry; lotteryValue is kept as a String, not a number.
     */
    public class LotteryLogList {

        public int id;
        public int uid;
        public int lotteryId;
        public long lotteryTime;
        public String lotteryValue;
        public String lotteryName;
    }
}

/*
 * Holds the lottery screen state: draws left, ad-view counts, the user's health value, the cost of
 * a draw, and two prize lists with identical fields.
 */
package com.quavetro.reward.bean;

import java.util.List;

public class LuckyPrizeResult {

    public int remainCounts;//剩余次数
    public int videoCounts;
    public int totalVideoCounts;//每日得看广告次数
    public int hvalues;//用户健康值
    public int consumeValue;
    /**
     * The two lists use separate inner classes with the same fields, so code written for one type
     * does not accept the other.
     */
    public List<PrizePools> prizePools;
    public List<LotteryConfigList> lotteryConfigList;

    /**
     * This is a non-static inner class, so code outside that creates an instance needs an
     * enclosing LuckyPrizeResult.
     */
    public class PrizePools {

        public int id;
        public String prizeName;
        public int prizeType;
        /**
         * prizeWeight and prizeValue are boxed Doubles, so they can be null, and unboxing a null
         * one throws NullPointerException.
         */
        public Double prizeWeight;//权重
        public String prizeImg;
        public Double prizeValue;
        public int hitCount;
        public int remainCounts;
        public long createTime;
        public long loseTime;
    }

    public class LotteryConfigList {

        public int id;
        public String prizeName;
        public int prizeType;
        public Double prizeWeight;
        public String prizeImg;
        public Double prizeValue;
        public int hitCount;
        public int remainCounts;
        public long createTime;
        public long loseTime;
    }
}

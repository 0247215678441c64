/*
 * Holds the prize returned by random(). Its fields match PrizePools, but it is a separate type,
 * and its Double weight and value can be null.
 */
package com.quavetro.reward.bean;

public class LuckyResult {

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

/*
 * Holds the prize returned by randomByHealthy. Unlike LuckyResult, prizeWeight is an int and
 * prizeValue is a String, so code that handles one of the two types will not take the other
 * unchanged.
 */
package com.quavetro.reward.bean;

public class LuckyValueResult {

    public long createTime;
    /**
     * These three fields are private and have no accessors here.
     */
    private String updateTime;
    private String createBy;
    private String updateBy;
    public int id;
    public String prizeName;
    public String prizeImg;
    public int prizeType;
    public int prizeWeight;
    public int prizeId;
    public int subtype;
    public int propsId;
    public String propsCode;
    public String prizeLevel;
    public String prizeValue;
    public int hitCount;
    public int remainCounts;
    public int delFlag;
    public int prizeStatus;
    public long loseTime;
    public int validityType;
    public int validityTimeUnit;
    public int validityDays;
}

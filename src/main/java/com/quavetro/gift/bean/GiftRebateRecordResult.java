/*
 * One rebate record row; amounts are strings and createTime is a long.
 */
package com.quavetro.gift.bean;

public class GiftRebateRecordResult {

    public String name;
    public String levelName;
    public int status;
    public String amount;
    public long createTime;
    public String photo;
}

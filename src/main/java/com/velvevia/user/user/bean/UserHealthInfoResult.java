/*
 * Health summary: bean count, exchange value and water drop count as strings, plus today's steps
 * and a red packet amount.
 */
package com.velvevia.user.user.bean;

public class UserHealthInfoResult {

    /**
     * aidouNumber : 310.3
     * aidouPrice : 100.00
     * healthyNumber : 193.6
     * totalSteps : 629593步
     */

    public String aidouNumber;
    //可兑换金额
    public String aidouPrice;
    //今日水滴数量
    public String healthyNumber;
    /**
     * totalSteps carries a unit suffix, as in the sample, so it cannot be parsed directly as a
     * number.
     */
    public String totalSteps;

    public double redAmount;
    public int todaySteps;
}

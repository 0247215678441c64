/*
 * Plain holder for a user's step totals, today's steps and amounts.
 */
package com.quavetro.health.bean;

public class UserHealthInfoResult {
    public String totalSteps;
    public String healthyNumber;
    public String aidouNumber;
    public String aidouPrice;
    public int todaySteps;
    public double redAmount;
}

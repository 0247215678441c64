/*
 * Holds the two rebate totals as doubles: the amount not yet settled and the amount already
 * settled.
 */
package com.quavetro.pingroup.bean;

public class ReBateTotalResult {

    public double totalUnsettledAmount;
    public double totalSettledAmount;
}

/*
 * Settled and unsettled rebate totals as doubles, such as 18.00 and 4.14 in the sample.
 */
package com.velvevia.user.user.bean;

public class ReBateTotalResult {

    /**
     * totalSettledAmount : 18.00
     * totalUnsettledAmount : 4.14
     */

    public double totalSettledAmount;
    public double totalUnsettledAmount;

}

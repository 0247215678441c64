/*
 * Team totals: name, photo, and active and total member counts as strings, plus profit, received
 * red packet, sent red packet and shop sums as doubles.
 */
package com.velvevia.user.user.bean;

public class PerformanceResult {

    /**
     * teamActivityNum : 19
     * teamName : xxxxaee
     * teamPhoto : xxxxxx
     * teamTotalNum : 24
     * totalProfitAmount : 3733.51
     * totalReceiveRedAmount : 1.52
     * totalSendRedAmount : 5.00
     * totalShopAmount : 7449.23
     */

    public String teamActivityNum;
    public String teamName;
    public String teamPhoto;
    public String teamTotalNum;
    /**
     * These sums are doubles, so a value like 3733.51 is held as a binary approximation. Format
     * them with fixed decimals before display.
     */
    public double totalProfitAmount;
    public double totalReceiveRedAmount;
    public double totalSendRedAmount;
    public double totalShopAmount;

}

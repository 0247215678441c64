/*
 * Plain holder of two integer rates, with no behavior.
 */
package com.quavetro.redpacket.bean;

public class GetDeductRateConfigResult {
    public int addRate;
    public int deductRate;
}

/*
 * One day's step count from getSportStepsRecord, keyed by createDate.
 */
package com.quavetro.health.bean;

public class SportStepsRecordResult {
    /**
     * createDate : 1570032000
     * steps : 4467
     */
    public long createDate;
    public int steps;

}

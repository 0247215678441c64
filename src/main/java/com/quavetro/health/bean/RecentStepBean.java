/*
 * Response of getRecentSteps: step counts for today and for the previous record, each in original
 * and counted form, with a timestamp for each.
 */
package com.quavetro.health.bean;

public class RecentStepBean {


    /**
     * todayTime : 1570693209
     * todayOriginalSteps : 3566
     * todaySteps : 3566
     * dayBeforeTime : 1570669580
     * dayBeforeSteps : 16697
     * dayBeforeOriginalSteps : 16697
     */

    public long todayTime;
    public int todayOriginalSteps;
    public int todaySteps;
    public long dayBeforeTime;
    public int dayBeforeSteps;
    public int dayBeforeOriginalSteps;

}

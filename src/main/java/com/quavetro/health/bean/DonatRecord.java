/*
 * Row type for CharityStepRecordResult.rows, holding a donation's id, activity, steps and time,
 * plus fields that describe the activity itself.
 */
package com.quavetro.health.bean;

public class DonatRecord {


    /**
     * id : 2
     * activityId : 5
     * activityName : 赠送大礼包
     * minDonatSteps : 1000
     * donatSteps : 1000
     * donatTime : 1568708130
     * partakeNum : 10
     */

    public int id;
    public int activityId;
    public String activityBanner;
    public String activityName;
    /**
     * Step counts and partakeNum are String here, though the sample shows numbers.
     */
    public String minDonatSteps;
    public String donatSteps;
    public long donatTime;
    public String partakeNum;



    public String name;
    public String banner;
    public long startTime;
    public long endTime;
    public int status;
}

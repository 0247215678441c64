package com.quavetro.health.bean;

public class CharityStepDetailResult {

    /**
     * id : 2
     * name : 赠送大礼包
     * startTime : 1570170415
     * endTime : 1570170445
     * status : 1
     * targetSteps : 200000
     * donatSteps : 10000
     * donatAmount : 25.0
     * introduce : 富文本
     * minDonatSteps : 1000
     * partakeNum : 100
     */

    public String name;
    public String banner;
    /**
     * Start and end times are Strings here but longs in CharityStepInfoResult.CurrentActivity.
     * Parse them before any comparison or arithmetic.
     */
    public String startTime;
    public String endTime;
    public int status;
    public long targetSteps;
    public long donatSteps;
    public double donatAmount;
    public String introduce;
    public int minDonatSteps;
    public int partakeNum;

}

/*
 * Response of getCurrentDonatInfo: the current donation activity, running totals, today's steps
 * and a per-day donation record.
 */
package com.quavetro.health.bean;

import java.util.List;

public class CharityStepInfoResult {

    /**
     * currentActivity : {"id":16,"startTime":1569204000,"endTime":1569290399,"status":1,"minDonatSteps":1000}
     * donatDayNum : 17
     * totalDonatSteps : 20000
     * totalDonatStepsAmount : 0.0100 元
     * donatRecord : [{"dateStr":"10-17","donatStatus":true},{"dateStr":"10-18","donatStatus":true},{"dateStr":"10-19","donatStatus":true},{"dateStr":"10-20","donatStatus":true},{"dateStr":"10-21","donatStatus":true},{"dateStr":"10-22","donatStatus":true},{"dateStr":"10-23","donatStatus":false}]
     * todaySteps : 8390
     */

    public CurrentActivity currentActivity;
    /**
     * Counts and totals here are String, so they must be parsed before any arithmetic, whereas
     * CharityStepDetailResult holds similar step counts as long.
     */
    public String donatDayNum;
    public String totalDonatSteps;
    public String totalDonatStepsAmount; // text with its unit, as "0.0100 元"
    public String todaySteps;
    /**
     * Inside this class, DonatRecord resolves to the nested class below, which shadows the
     * package's top-level DonatRecord.
     */
    public List<DonatRecord> donatRecord;


    public class CurrentActivity {
        /**
         * id : 16
         * startTime : 1569204000
         * endTime : 1569290399
         * status : 1
         * minDonatSteps : 1000
         */

        public int id;
        public String name;
        public String banner;
        /**
         * Times are long here, unlike the String times in CharityStepDetailResult.
         */
        public long startTime;
        public long endTime;
        public int status;
        public int minDonatSteps;
        public String partakeNum;
    }

    public class DonatRecord {
        /**
         * dateStr : 10-17
         * donatStatus : true
         */

        public String dateStr;
        public boolean donatStatus;
    }
}

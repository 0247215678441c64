/*
 * Page of donation rows from getDonatRecord and getFinishActivity, built on the top-level
 * DonatRecord class.
 */
package com.quavetro.health.bean;

import java.util.List;

public class CharityStepRecordResult {

    /**
     * rows : [{"id":1,"activityId":1,"donatSteps":"1000","activityName":"老人装备","donatTime":1569378842}]
     */

    public List<DonatRecord> rows;

}

/*
 * Response of getTotalDonatInfo; both totals arrive as preformatted text, and the steps total
 * carries its unit.
 */
package com.quavetro.health.bean;

public class DonatStepInfoResult {
    /**
     * totalDonatSteps : 0.0000步
     * totalDonatStepsAmount : 0.00
     */

    public String totalDonatSteps;
    public String totalDonatStepsAmount;

}

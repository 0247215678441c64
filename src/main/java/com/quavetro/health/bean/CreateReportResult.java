/*
 * Holds the single id that submit_answer returns.
 */
package com.quavetro.health.bean;

public class CreateReportResult {


    /**
     * user_subject_id : 19
     */

    public int user_subject_id;

}

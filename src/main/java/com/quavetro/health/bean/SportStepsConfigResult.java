/*
 * One entry from getSportStepsConfig: a step threshold, its healthy-value reward, and status
 * fields for that reward and for a box.
 */
package com.quavetro.health.bean;

public class SportStepsConfigResult {


    /**
     * configId : 1
     * steps : 15000
     * healthyNumber : 1
     * healthyNumberStatus : 1
     * boxStatus : 1
     */

    public int configId;
    public int steps;
    public int healthyNumber;
    public int healthyNumberStatus;
    public int boxStatus;


}

/*
 * Response of openStepsBox, holding the healthy value the box grants.
 */
package com.quavetro.health.bean;

public class StepBoxBean {

    /**
     * boxHealthyNumber : 1
     */

    public int boxHealthyNumber;

}

/*
 * Holds one egg session from the home list, with its ids, time window and status.
 */
package com.quavetro.reward.bean;

public class EggInfoResult {

    public int activityId;
    public int sessionId;
    public String sessionName;
    public long startTime;
    public long endTime;
    public int status;
}

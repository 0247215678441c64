/*
 * Holds one session of the current day: its id and display name.
 */
package com.quavetro.reward.bean;

public class CurrentDaySession {

    public int sessionId;
    public String sessionName;
}

/*
 * Holds the count of tasks left after signing up for one.
 */
package com.quavetro.redpacket.bean;

public class SignRedPacketTaskResult {
    /** 剩余任务数量 */
    public int surplusTaskNum;
}

/*
 * Two integer codes that tell common red packets (1) apart from task red packets (2).
 */
package com.quavetro.redpacket.bean;

public class RedpacketType {
    public static int COMM_RED_PACKET = 1;
    public static int TASK_RED_PACKET = 2;
}

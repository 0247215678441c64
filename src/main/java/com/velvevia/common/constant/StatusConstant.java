package com.velvevia.common.constant;

/**
 * Status and type values the backend sends.
 */
public class StatusConstant {
    /** red packet type: common red packet */
    public static final int COMM_RED_PACKET = 1;
}

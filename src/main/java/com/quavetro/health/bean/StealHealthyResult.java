/*
 * Outcome of stealUserHealthy: a status code, the amount taken, and a message for attempts that
 * fail.
 */
package com.quavetro.health.bean;

import java.io.Serializable;

public class StealHealthyResult implements Serializable {

    /**
     * stealFailMsg : 对方已超出偷取对方上限
     * stealStatus : 2
     * stealHealthyNum : 0
     */

    public String stealFailMsg;
    public int stealStatus;
    public int stealHealthyNum;
}

/*
 * Per-user packet statistics: amount, counts and percentages, plus an optional pending-task
 * deadline.
 */
package com.quavetro.redpacket.bean;

public class GetUserRedPacketDataResult {

    public NeedSubmitTask needSubmitTask;
    public String redAmount;
    public int receiveRedCount;
    public int consumeValue;
    public int videoReceiveRedCount;
    public int healthyNum;
    public int videoPercent;

    /**
     * The class's only accessor; every other field is read directly.
     */
    public int getVideoPercent() {
        return videoPercent;
    }

    /**
     * Static nested, so it can be built without an outer instance.
     */
    public static class NeedSubmitTask {

        public int submitExpireTime;

    }

}

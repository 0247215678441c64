package com.quavetro.redpacket.bean;

/**
 * One row of the red-packet task list (getTaskList): type 1 daily sign-in, 2 share the invite
 * link, 3 watch a video; done when finishNum reaches targetNum.
 */
public class RedpackTask {
    private String name;
    private String detail;
    private int type;
    private int finishNum;
    private int targetNum;
    private String regH5Url;

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public int getType() {
        return type;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public int getTargetNum() {
        return targetNum;
    }

    public String getRegH5Url() {
        return regH5Url;
    }
}

package com.velvevia.user.user.bean;

/**
 * id is a string even though the sample id is numeric.
 */
public class AidouTaskBean {


    /**
     * id : 1
     * taskName : 每日步数水滴奖励
     * taskStatus : 0
     */

    //任务id
    public String id;
    //任务图标
    public String taskIcon;
    //任务名称
    public String taskName;
    /**
     * 任务状态 0做任务，1已完成
     */
    public int taskStatus;

}

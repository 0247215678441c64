/*
 * Full detail of a task packet: text, images, price, counts, deadline and sign status. It also
 * holds this user's submission, if one exists.
 */
package com.quavetro.redpacket.bean;

import java.util.List;

public class TaskRedPacketDetailResult {

    public String introduction;
    public String content;
    public int submitNum;
    public String unitPrice;
    public String redPacketId;
    public String userName;
    public String taskName;
    public int taskType;
    public int signNum;
    public int num;
    public SubmitTaskData submitTaskData;
    public int signStatus;
    public int receiveNum;
    public int submitExpireTime;
    public String taskWxCode;
    public String userPhoto;

    public List<String> imgList;

    /**
     * Non-static inner class, so creating one needs an enclosing TaskRedPacketDetailResult
     * instance; it holds the submitted images.
     */
    public class SubmitTaskData {
        public int recordId;
        public String wxCodeImg;
        public List<String> taskForwardImg;
    }
}

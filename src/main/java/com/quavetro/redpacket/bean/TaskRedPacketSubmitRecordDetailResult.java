/*
 * Detail of one task submission: ids, price, submitter, status and the submitted images.
 */
package com.quavetro.redpacket.bean;

import java.util.List;

public class TaskRedPacketSubmitRecordDetailResult {
    public int recordId;
    public String redPacketId;
    public String unitPrice;
    public int taskType;
    public String userName;
    public String userPhoto;
    public int status;
    public String statusName;
    public long submitTime;
    public String wxCodeImg;
    public List<String> taskForwardImg;
}

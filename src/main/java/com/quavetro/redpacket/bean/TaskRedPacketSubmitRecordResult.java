/*
 * List row for one task submission, with two UI flags for selection and checkbox display.
 */
package com.quavetro.redpacket.bean;

import java.util.List;

public class TaskRedPacketSubmitRecordResult {
    public int recordId;
    public String userName;
    public String userPhoto;
    public int status;
    public long submitTime;
    public String statusName;
    public String wxCodeImg;
    public List<String> taskForwardImg;

    public String redPacketId;
    public boolean isSelect;
    /** 是否显示复选框 */
    public boolean showSelect;


}

/*
 * Read-only description of a red packet as it is offered for receiving: sender name and photo,
 * title and content, the estimated unit price, and the task name and type. It also carries integer
 * display switches for the open URL, the password source and a follow-before-receive condition,
 * each read through its getter.
 */
package com.quavetro.redpacket.bean;

public class GetRedpacketInfo {
    private int id;
    private String redPacketId;
    /**
     * These int flags stay 0 when not supplied, which reads as "do not show" or "not followed"
     * under the codes given here.
     */
    private int receiveOpenUrl; //	0=不展示，1=展示
    private String passwordUrl;
    private int passwordSource; //0=文件，1=文本
    private int receiveAttention; // 接收领取条件  0=关闭，1=展示
    private int attentionStatus; //	接收领取条件状态 0=无需关注或未关注，1=已关注
    private String receiveRemark; //接收引导说明
    private String taskName;
    /**
     * Type 1 is daily sign-in, the same code RedTaskAdapter checks on RedpackTask to show a
     * sign-in prompt.
     */
    private int type; //1.每日签到 2.分享任务 3.邀请任务
    private String unitPrice; //预估单价
    private String userName;
    private String userPhoto;
    private String title;
    private String content; //描述文字

    public int getId() {
        return id;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getContent() {
        return content;
    }

    /**
     * The int field is autoboxed to Integer, so this getter never returns null.
     */
    public Integer getReceiveAttention() {  //接收领取条件0=关闭，1=展示
        return receiveAttention;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTitle() {
        return title;
    }

    public String getPasswordUrl() {
        return passwordUrl;
    }

    public String getReceiveRemark() {
        return receiveRemark;
    }

    /**
     * 0 means the password comes from a file and 1 from text; passwordUrl is the companion value.
     */
    public int getPasswordSource() {
        return passwordSource;
    }

    public int getReceiveOpenUrl() {
        return receiveOpenUrl;
    }

    public int getType() {
        return type;
    }
}

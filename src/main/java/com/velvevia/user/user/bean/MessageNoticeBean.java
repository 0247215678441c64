/*
 * One notice message with title, content, type, subtype and subtype name, status, owner uid,
 * serviceId and a long creation time.
 */
package com.velvevia.user.user.bean;

public class MessageNoticeBean {
    public int id;
    public String content;
    public int type;
    public int subtype;
    public String subtypeName;
    public String serviceId;
    public int uid;
    public String title;
    public int status;
    public long createTime;

}

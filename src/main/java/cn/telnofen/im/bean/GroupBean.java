/*
 * Row type for the group list that getMyAllGroupList returns inside HttpListResult.
 */
package cn.telnofen.im.bean;

public class GroupBean {

    public String id;
    public String name;
    public String imGroupId;
    public int memberNum;
    public String avatar;
    public String imGroupOwnerUid;
    public String cursor;
    public int is_select;
}

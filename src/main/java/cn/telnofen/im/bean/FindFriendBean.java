/*
 * Row type for the friend lookup, following, fans, subordinate and apply lists in IMApi, each
 * delivered inside HttpListResult.
 */
package cn.telnofen.im.bean;

public class FindFriendBean {

    public String id;
    //0:还不是好友 1:添加好友
    public int status;
    public String imUserName;
    public String name;
    public String phone;
    public String photo;
    public String uid;
    /**
     * 来源类型（0--扫描二维码，1--手机号搜索，2--随便逛逛）
     */
    public String sourceType;


    /**
     * 用户级别
     */
    public int userLevel;
    public String userLevelName;

}

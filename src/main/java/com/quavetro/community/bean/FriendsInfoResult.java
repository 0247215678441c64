package com.quavetro.community.bean;

import java.io.Serializable;

public class FriendsInfoResult implements Serializable {

    public long uid; // 好友uid
    public String name; // 昵称
    public String imUserName; // im账号
    /**
     * Both attention fields are plain ints, so an unset value reads as 0.
     */
    public int attentionStatus; // 是否关注对方
    public int beAttentionStatus; // 是否被对方关注
    public String introduction; // 个人简介
    public int userLevel; // 等级
    public String userLevelName; // 等级名称
    public int vipLevel; // vip等级
    public String vipLevelName; // vip等级名称
    public String phone; // 手机号
    public String photo; // 头像链接
}

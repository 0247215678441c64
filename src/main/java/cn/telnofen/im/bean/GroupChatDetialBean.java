/*
 * Group detail returned by getGroupInfoByImGroupId; it is Serializable, and most of its flags are
 * int codes documented on each field.
 */
package cn.telnofen.im.bean;

import java.io.Serializable;
import java.util.Map;

public class GroupChatDetialBean implements Serializable {

    public String imGroupId;
    public String name;
    public String desc;
    public String announcement;
    public String avatar;
    public int maxMemberNum;
    public int memberNum;
    /**
     * 群创建时间
     */
    public long createTime;
    public String imOwnerId;

    /**
     * 禁止成员邀请权限
     * 0默认（允许管理员可以邀请入群） 1 不允许
     */
    public int memberInvitation;


    /**
     * 群禁言
     * 0默认  1开启禁言
     */
    public int isReviewed;


    /**
     * 群类型 1 自动入群，2,群主审批
     */
    public int groupType;

    /**
     * 是否参与本群1是0否
     */
    public int isJoined;

    /**
     * Because the class is Serializable, Java serialization of an instance only succeeds if the
     * map object placed here is itself serializable.
     */
    public Map<String,String> groupAdminList;
    /**
     * 群拥有者
     */
    public int ownerId;

    /**
     * 群消息免打扰
     * 0消息通知 1 消息免打扰
     */
    public int groupDisturb;

    /**
     * 是否置顶 0否1是
     */
    public int groupTop;

 }

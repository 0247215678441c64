package cn.telnofen.im.bean;

/**
 * Extension fields; star is a boolean while userType uses 0 or 1 ints.
 */
public class HXExtBean {

    /**
     * 用户等级
     */
    public int userLevel;
    /**
     * 等级名称
     */
    public String userLevelName;

    public String uid;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 用户类型 0普通用户 1 vip企业用户
     */
    public int userType;

    /**
     * 是否星标好友
     */
    public boolean star;
}

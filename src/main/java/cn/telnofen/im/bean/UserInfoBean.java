/*
 * Single user returned by findImUidFriend inside HttpResult; Serializable, with a status code and
 * star flag.
 */
package cn.telnofen.im.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public int uid;
    public String photo;
    public String name;
    /**
     * //0:还不是好友 1:添加好友
     */
    public int status;
    public String imUserName;
    public String phone;
    public boolean star;
}

/*
 * Wraps a list of FriendBean entries in a data field.
 */
package cn.telnofen.im.bean;

import java.util.List;

public class GroupAdminResult {

    public List<FriendBean> data;
}

/*
 * Holds an int total and a list of FriendBean rows.
 */
package cn.telnofen.im.bean;

import java.util.List;

public class GroupMemberResult {

    public int total;
    public List<FriendBean> rows;
}

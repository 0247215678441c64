/*
 * Avatar and name pair, with a no-argument constructor and one setting both.
 */
package cn.telnofen.im.bean;

public class GroupAdminBean {

    public String avatar;
    public String name;
    public GroupAdminBean() {
    }

    public GroupAdminBean(String avatar, String name) {
        this.avatar = avatar;
        this.name = name;
    }
}

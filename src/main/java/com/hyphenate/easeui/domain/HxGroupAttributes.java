/*
 * A mutable holder for one member's attributes in one group. Each value is a String that is read
 * or written only through its getter and setter pair. No setter checks its input, so null, empty
 * or duplicate values pass straight through.
 */
package com.hyphenate.easeui.domain;

/**
 * A member's attributes in one group (row of em_group_att): the member's name and nickname in
 * the group, and five spare text values.
 */
public class HxGroupAttributes {
    private String attrId;
    private String username;
    private String nickname;
    private String groupId;
    private String tzStr1;
    private String tzStr2;
    private String tzStr3;
    private String tzStr4;
    private String tzStr5;

    /**
     * The no-argument constructor leaves all nine fields null. Callers must set at least the group
     * id and username before the object says whose attributes it holds.
     */
    public HxGroupAttributes() {
    }

    public String getAttrId() { return attrId; }
    public void setAttrId(String attrId) { this.attrId = attrId; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getTzStr1() { return tzStr1; }
    public void setTzStr1(String tzStr1) { this.tzStr1 = tzStr1; }
    public String getTzStr2() { return tzStr2; }
    public void setTzStr2(String tzStr2) { this.tzStr2 = tzStr2; }
    public String getTzStr3() { return tzStr3; }
    public void setTzStr3(String tzStr3) { this.tzStr3 = tzStr3; }
    public String getTzStr4() { return tzStr4; }
    public void setTzStr4(String tzStr4) { this.tzStr4 = tzStr4; }
    public String getTzStr5() { return tzStr5; }
    public void setTzStr5(String tzStr5) { this.tzStr5 = tzStr5; }
}

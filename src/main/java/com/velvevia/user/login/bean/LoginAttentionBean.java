/*
 * One row returned by getLoginAttentionList and bound by LoginAttentionAdapter.
 */
package com.velvevia.user.login.bean;

public class LoginAttentionBean {
    public String photo;
    public String name;
    public String phone;
    public String userLevelName;
    public int userLevel;
    public int uid;
    /**
     * Starts as true, so every row begins selected until it is tapped.
     */
    public boolean is_select = true;
}

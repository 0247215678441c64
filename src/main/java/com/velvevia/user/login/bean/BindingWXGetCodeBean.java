/*
 * Response payload of get_code, which holds a single integer field, userInfo.
 */
package com.velvevia.user.login.bean;

public class BindingWXGetCodeBean {

    public int userInfo;
}

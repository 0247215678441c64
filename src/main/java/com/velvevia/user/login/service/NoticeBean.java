/*
 * Gson target for notification extras JSON with the keys type and data.
 */
package com.velvevia.user.login.service;

public class NoticeBean {

    public String type;
    public String data;
}

/*
 * Push payload filled by Gson: type picks the handling, and data carries its content.
 */
package com.quavetro.user.service;

public class NoticeBean {
    public String type; //消息类型，5为红包
    public String data;
}

/*
 * Read-only result of opening a red packet: the amount received and a registration page URL.
 */
package com.quavetro.redpacket.bean;

public class OpenRedpackResult {
    private String redAmount;  //领取红包金额
    private String regH5Url; //注册页

    public String getRedAmount() {
        return redAmount;
    }

    public String getRegH5Url() {
        return regH5Url;
    }
}

package com.velvevia.user.user.bean;

/**
 * Province and city codes are strings, so leading zeros survive.
 */
public class UserStatementAuthResult {
    //认证方式	0无 1三方 2小程序
    public int authType;
    //0未绑定1绑定
    public int auth;
    //省份名
    public String provinceName;
    //省份id
    public String provinceCode;
    //城市名
    public String cityName;
    //城市id
    public String cityCode;
}

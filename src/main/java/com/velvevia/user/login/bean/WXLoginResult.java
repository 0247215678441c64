/*
 * Public fields holding login identity, profile, token and expiry strings. scope and source start
 * at snsapi_userinfo and 2 unless a caller overwrites them.
 */
package com.velvevia.user.login.bean;

public class WXLoginResult {

    public String unionid;
    public String openid;
    public String nickname;
    public String gender;
    public String icon;
    public String city;
    public String country;
    public String province;
    public String expiresTime;
    public String expiresIn;
    public String userID;
    public String token;
    public String refresh_token;
    public String scope = "snsapi_userinfo";
    public int source = 2;
}

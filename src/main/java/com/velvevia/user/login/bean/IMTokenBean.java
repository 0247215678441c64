/*
 * Payload of getImUserToken. The IM user name is read-only here, and callers may overwrite the
 * access token.
 */
package com.velvevia.user.login.bean;

public class IMTokenBean {
    private String imUserName;
    private String accessToken;

    public String getImUserName() {
        return imUserName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}

package com.velvevia.user.login.bean;

/**
 * Response of login, wechat_login and bindWechat: the api token, and whether the user still has to
 * choose a sex (sexFlag) or is shown recommended users to follow (attentionFlag).
 */
public class LoginBean {
    private String token;
    private boolean sexFlag;
    private boolean attentionFlag;

    public String getToken() {
        return token;
    }

    public boolean isSexFlag() {
        return sexFlag;
    }

    public boolean isAttentionFlag() {
        return attentionFlag;
    }
}

/*
 * Response payload of forgetPwd: one string, forgetPwdEnc, with a getter and a setter.
 */
package com.velvevia.user.login.bean;

public class ForgotBean {
    private String forgetPwdEnc ;

    public String getForgetPwdEnc() {
        return forgetPwdEnc;
    }

    public void setForgetPwdEnc(String forgetPwdEnc) {
        this.forgetPwdEnc = forgetPwdEnc;
    }
}

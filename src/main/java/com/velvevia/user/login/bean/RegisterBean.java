/*
 * Payload of register, which exposes one read-only string, regUpdateSexEnc.
 */
package com.velvevia.user.login.bean;

public class RegisterBean {
    private String regUpdateSexEnc ;

    public String getRegUpdateSexEnc() {
        return regUpdateSexEnc;
    }
}

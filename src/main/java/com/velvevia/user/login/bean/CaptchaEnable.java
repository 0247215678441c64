/*
 * Holds a single boolean, data, in the shape of a captcha-enabled flag.
 */
package com.velvevia.user.login.bean;

public class CaptchaEnable {
    public boolean data;
}

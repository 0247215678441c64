package com.velvevia.user.user.bean;

public class PosterBean {
    public String backImg;
    public String subject;
    /**
     * register_url keeps the underscore form, unlike the camelCase names elsewhere.
     */
    public String register_url;
}

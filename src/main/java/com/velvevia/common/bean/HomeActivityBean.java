package com.velvevia.common.bean;

/**
 * One entry of the home activity grid (app config mainMenuList).
 */
public class HomeActivityBean {
    private String name;
    private String url;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

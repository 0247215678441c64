package com.velvevia.common.bean;

/**
 * One gift entry of the app config (home and mine gift menus).
 */
public class GiftBean {
    private String imageUrl;
    private String url;
    private boolean current;
    private boolean status;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean isStatus() {
        return status;
    }
}

package com.velvevia.common.bean;

/**
 * An answer that is one URL.
 */
public class UrlResult {
    private String url;

    public String getUrl() {
        return url;
    }
}

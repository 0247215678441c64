package com.velvevia.common.bean;

/**
 * Answer of an image upload: where the file now is.
 */
public class UploadResult {
    public String url;
}

/*
 * Holds one banner entry in public mutable fields with no checks; toString wraps the string fields
 * in quotes and prints jumpType bare, so a null field shows as 'null'.
 */
package com.velvevia.common.bean;

public class BannerResult {
    public String id;
    public String bannerUrl;
    public String bannerName;
    public int jumpType;
    public String jumpUrl;

    @Override
    public String toString() {
        return "BannerResult{" +
                "id='" + id + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", bannerName='" + bannerName + '\'' +
                ", jumpType=" + jumpType +
                ", jumpUrl='" + jumpUrl + '\'' +
                '}';
    }
}

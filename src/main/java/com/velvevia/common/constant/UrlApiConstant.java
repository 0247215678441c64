package com.velvevia.common.constant;

/**
 * Base URLs of the backends, set by the application at start (initNetworkEnvironment).
 * RetrofitHelper picks one per call by the url_name header: java → APP_BASE_API_URL,
 * pingroup → PINGROUP_BASE_API_URL, subject → SUBJECT_BASE_API_URL, php → MALL_BASE_API_URL.
 */
public class UrlApiConstant {
    public static String APP_BASE_API_URL = "";
    public static String MALL_BASE_API_URL = "";
    public static String PINGROUP_BASE_API_URL = "";
    public static String SUBJECT_BASE_API_URL = "";
}

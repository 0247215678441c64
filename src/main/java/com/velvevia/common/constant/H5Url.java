package com.velvevia.common.constant;

/**
 * Base URLs of the web pages, set by the application at start (initNetworkEnvironment).
 */
public class H5Url {
    public static String MALL_BASE_H5_URL = "";
    public static String REGISTER_BASE_H5_URL = "";
    public static String SUBJECT_BASE_H5_URL = "";
    public static String AGREEMENT_BASE_H5_URL = "";
    public static String DETECT_BASE_H5_URL = "";
}

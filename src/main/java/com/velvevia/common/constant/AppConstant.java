package com.velvevia.common.constant;

/**
 * App-wide keys and values: SharedPreferences keys, ids of the outside services, and values
 * filled at run time (tenant ids, IM user, push ids, group sizes).
 */
public class AppConstant {
    // SharedPreferences keys
    public static final String api_token = "api_token";
    public static final String accessToken = "accessToken";
    public static final String refreshToken = "refreshToken";
    public static final String im_token = "im_token";
    public static final String agreement = "agreement";
    public static final String isFirstOpen = "isFirstOpen";
    public static final String loginType = "loginType";

    // WeChat open platform app id and merchant id
    public static final String APP_ID = "wx0000000000000000";
    public static final String APP_MCH_ID = "0000000000";
    // Umeng
    public static final String UM_APP_KEY = "000000000000000000000000";
    public static final String channel = "official";

    // set at run time
    public static String hx_userid = "";
    public static String UMENG_ID = "";
    public static String JPUSH_ID = "";
    /** tenant id the group-buy backend reads */
    public static String PINGROUP_TENANTID = "";
    /** tenant id the classroom backend reads */
    public static String SUBJECT_TENANTID = "";
    public static int AppId;
    public static int miniprogramType;
    public static int adviseGoodsMinGroupNum;
    public static int groupBuyShareMinNum;

    // golden egg draw answers (onFail codes)
    public static final int ACTIVITY_EGG_NOT_PRIZE = 10001;
    public static final int ACTIVITY_EGG_PRIZE_DRAWING = 10002;
}

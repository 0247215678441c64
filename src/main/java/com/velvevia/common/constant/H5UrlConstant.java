/*
 * Builds the full web page addresses by joining the H5Url bases with fixed paths. Every field
 * except alipays_jumpUrl is a static non-constant initializer, so all of them are computed
 * together the first time any of them is read, which runs the class initializer. Each value is
 * fixed from then on: changing an H5Url base later does not change these strings, and a base still
 * "" at that moment leaves only the bare path, such as "/#/". alipays_jumpUrl is a compile-time
 * constant, so reading it does not start that initialization.
 */
package com.velvevia.common.constant;

/**
 * Web page addresses, built from the H5Url bases when first read (after the application has set
 * the bases).
 */
public class H5UrlConstant {
    /** registration and user agreement page */
    public static String register = H5Url.REGISTER_BASE_H5_URL;
    /** Alipay scheme that opens a payment QR code in the Alipay app */
    public static final String alipays_jumpUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=";

    // mall pages
    public static String mall = H5Url.MALL_BASE_H5_URL + "/#/";
    /**
     * Mall paths bring their own leading "/#/", so the mall base is joined with no separator added
     * and each page is a hash route under the same base.
     */
    public static String mall_address = H5Url.MALL_BASE_H5_URL + "/#/pages/address/list";
    public static String my_gift = H5Url.MALL_BASE_H5_URL + "/#/pages/gift/mine";
    public static String good_detail = H5Url.MALL_BASE_H5_URL + "/#/pages/goods/detail";
    public static String activity_gift_order = H5Url.MALL_BASE_H5_URL + "/#/pages/gift/order";
    public static String gift_statistics = H5Url.MALL_BASE_H5_URL + "/#/pages/statistics/gift";
    public static String gift_area_statistics = H5Url.MALL_BASE_H5_URL + "/#/pages/statistics/giftArea";
    public static String user_statistics = H5Url.MALL_BASE_H5_URL + "/#/pages/statistics/user";

    // knowledge classroom pages
    public static String subject = H5Url.SUBJECT_BASE_H5_URL + "index";
    /**
     * Classroom paths are appended with no slash, so the classroom base must end with its own
     * separator for the joins to form paths: a base "B/" gives "B/map", while a base "B" gives
     * "Bmap".
     */
    public static String subject_map = H5Url.SUBJECT_BASE_H5_URL + "map";
    public static String MySubject = H5Url.SUBJECT_BASE_H5_URL + "mySubject";
    public static String CollectSubject = H5Url.SUBJECT_BASE_H5_URL + "collectSubject";
    public static String SubjectHonor = H5Url.SUBJECT_BASE_H5_URL + "honor";
    public static String SubjectTestRecord = H5Url.SUBJECT_BASE_H5_URL + "testRecord";
    public static String scholarship = H5Url.SUBJECT_BASE_H5_URL + "scholarship";
    public static String audio = H5Url.SUBJECT_BASE_H5_URL + "audio";
    public static String info = H5Url.SUBJECT_BASE_H5_URL + "info";

    // agreements, rules, services
    public static String app_privacy_policy = H5Url.AGREEMENT_BASE_H5_URL + "privacy_policy.html";
    /**
     * The two service addresses end in "?token=", so the caller appends the token value directly
     * to the string. The agreement base, like the classroom base, needs its own trailing separator
     * before names such as "service.html".
     */
    public static String service_h5_url = H5Url.AGREEMENT_BASE_H5_URL + "service.html?token=";
    public static String health_service_h5_url = H5Url.AGREEMENT_BASE_H5_URL + "health_service.html?token=";
    public static String health_check_disease = H5Url.AGREEMENT_BASE_H5_URL + "check_disease.html";
    public static String health_check_acupoint = H5Url.AGREEMENT_BASE_H5_URL + "check_acupoint.html";
    public static String data_bank_url = H5Url.AGREEMENT_BASE_H5_URL + "data_bank.html";
    public static String material_bank_url = H5Url.AGREEMENT_BASE_H5_URL + "material_bank.html";
    public static String activity_gift_explain = H5Url.AGREEMENT_BASE_H5_URL + "activity_gift_explain.html";
    public static String aiduo_rule = H5Url.AGREEMENT_BASE_H5_URL + "aiduo_rule.html";
    public static String area_police = H5Url.AGREEMENT_BASE_H5_URL + "area_police.html";
    public static String area_rule = H5Url.AGREEMENT_BASE_H5_URL + "area_rule.html";
    public static String clockin_rule = H5Url.AGREEMENT_BASE_H5_URL + "clockin_rule.html";
    public static String entry_rule = H5Url.AGREEMENT_BASE_H5_URL + "entry_rule.html";
    public static String game_egg = H5Url.AGREEMENT_BASE_H5_URL + "game_egg.html";
    public static String game_health = H5Url.AGREEMENT_BASE_H5_URL + "game_health.html";
    public static String invite_help = H5Url.AGREEMENT_BASE_H5_URL + "invite_help.html";
    public static String level_rule1 = H5Url.AGREEMENT_BASE_H5_URL + "level_rule1.html";
    public static String level_rule2 = H5Url.AGREEMENT_BASE_H5_URL + "level_rule2.html";
    public static String level_rule3 = H5Url.AGREEMENT_BASE_H5_URL + "level_rule3.html";
    public static String level_rule4 = H5Url.AGREEMENT_BASE_H5_URL + "level_rule4.html";
    public static String lottery = H5Url.AGREEMENT_BASE_H5_URL + "lottery.html";
    public static String performance_rule = H5Url.AGREEMENT_BASE_H5_URL + "performance_rule.html";
    public static String real_name_rule = H5Url.AGREEMENT_BASE_H5_URL + "real_name_rule.html";
    public static String red_info = H5Url.AGREEMENT_BASE_H5_URL + "red_info.html";
    public static String red_packet_introduce = H5Url.AGREEMENT_BASE_H5_URL + "red_packet_introduce.html";
}

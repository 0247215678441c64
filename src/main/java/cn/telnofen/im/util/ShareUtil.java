/*
 * Builds and parses the strings placed in IM share QR codes. A group or user object is serialized
 * to JSON with Gson, URL-encoded as UTF-8, and appended as query parameter "d" to a fixed base
 * URL, with "t" naming the kind. The get methods undo only the JSON step, after QrcodeUtil has
 * pulled "d" out of the URL and decoded it. Both sides share these type values, so changing one
 * stops codes that were already generated from being recognised.
 */
package cn.telnofen.im.util;

import android.os.Build;
import android.text.TextUtils;

import cn.telnofen.im.bean.BaseUserInfo;

import com.google.gson.Gson;
import com.hyphenate.easeui.domain.ImGroupInfo;
import com.velvevia.common.utils.MyLog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class ShareUtil {

    /**
     * Acts only as a prefix: QrcodeUtil reads the query parameters and never checks the host or
     * path.
     */
    private final static String SHARE_BASE_URL = "https://share.example/user";
    public final static String QR_IM_CONTACT = "im_c";
    public final static String QR_IM_GROUP = "im_g";
    /**
     * The create methods spell out "t" and "d" literally instead of using these keys, so both must
     * change together.
     */
    public final static String QR_PARMA_TYPE = "t";
    public final static String QR_PARMA_DATA = "d";

    /**
     * 生成ImGroupInfo二维码字符串
     */
    public static String createImGroupShare(ImGroupInfo imInfo) {
        Gson gson = new Gson();
        String json = gson.toJson(imInfo);
        try {
            // URLEncoder.encode(String, Charset) exists only from API 33, so older devices use the
            // charset-name overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // For example, the JSON text {"id":"1"} becomes d=%7B%22id%22%3A%221%22%7D.
                return SHARE_BASE_URL + "?t=" + QR_IM_GROUP + "&d=" + URLEncoder.encode(json, StandardCharsets.UTF_8);
            } else {
                return SHARE_BASE_URL + "?t=" + QR_IM_GROUP + "&d=" + URLEncoder.encode(json, "UTF-8");
            }
        } catch (Exception e) {
            // If encoding throws, the JSON is appended as it is, without percent-encoding.
            return SHARE_BASE_URL + "?t=" + QR_IM_GROUP + "&d=" + json;
        }
    }

    /**
     * 生成ImContactInfo二维码字符串
     */
    public static String createImContactShare(BaseUserInfo imInfo) {
        // Works the same way as the group version, but tags the link with the contact type.
        Gson gson = new Gson();
        String json = gson.toJson(imInfo);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return SHARE_BASE_URL + "?t=" + QR_IM_CONTACT + "&d=" + URLEncoder.encode(json, StandardCharsets.UTF_8);
            } else {
                return SHARE_BASE_URL + "?t=" + QR_IM_CONTACT + "&d=" + URLEncoder.encode(json, "UTF-8");
            }
        } catch (Exception e) {
            return SHARE_BASE_URL + "?t=" + QR_IM_CONTACT + "&d=" + json;
        }
    }

    /**
     * 解析二维码ImGroupInfo字符串数据
     */
    public static ImGroupInfo getImGroupInfo(String result) {
        MyLog.d("getImGroupInfo:" + result);
        // Null or empty input returns null without calling Gson, and QrcodeUtil treats null as an
        // unrecognised code.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            // Malformed JSON throws and yields null below. Valid JSON always yields an object,
            // even if the fields it expects are missing.
            ImGroupInfo imInfo = gson.fromJson(result, ImGroupInfo.class);
            return imInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析二维码ImContactInfo字符串数据
     */
    public static BaseUserInfo getImContactInfo(String result) {
        MyLog.d("getImContactInfo:" + result);
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            // A parsed user may still lack an ID, which QrcodeUtil passes on after its self-check.
            BaseUserInfo imInfo = gson.fromJson(result, BaseUserInfo.class);
            return imInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Stand-in for cn.sharesdk.framework.ShareSDK of ShareSDK (MobTech), which the registry does not
 * serve. A plain stand-in that lets the code run: hands out the WeChat platforms (one object per
 * name); what they do is in Platform.
 */
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    private static final Map<String, Platform> platforms = new HashMap<>();
    private static Activity activity;

    /** The platform of that name, or null for a platform this build does not have. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }

    /** The activity an authorization would start from. */
    public static void setActivity(Activity activity) {
        ShareSDK.activity = activity;
    }
}

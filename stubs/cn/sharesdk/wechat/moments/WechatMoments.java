/*
 * Stand-in for cn.sharesdk.wechat.moments.WechatMoments of ShareSDK (MobTech), which the registry
 * does not serve. A plain stand-in that lets the code run: the WeChat Moments platform; see
 * Platform.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}

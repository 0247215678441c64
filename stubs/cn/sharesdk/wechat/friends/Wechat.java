/*
 * Stand-in for cn.sharesdk.wechat.friends.Wechat of ShareSDK (MobTech), which the registry does not
 * serve. A plain stand-in that lets the code run: the WeChat chat platform; see Platform.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}

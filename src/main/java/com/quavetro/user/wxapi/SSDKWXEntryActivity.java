/*
 * Adds nothing to ShareSDK's WechatHandlerActivity; WXEntryActivity forwards non-payment intents
 * here.
 */
package com.quavetro.user.wxapi;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class SSDKWXEntryActivity extends WechatHandlerActivity  {
}

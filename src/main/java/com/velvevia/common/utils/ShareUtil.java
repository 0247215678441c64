/*
 * Shares content to WeChat chats or Moments, mostly through ShareSDK and in two methods directly
 * through the WeChat OpenSDK. Every public method first builds an IWXAPI with AppConstant.APP_ID;
 * if WeChat is not installed, it shows a short toast and returns without sending anything. The
 * ShareSDK paths fill a Platform.ShareParams or an OnekeyShare and get the result through a
 * PlatformActionListener that only shows toasts. The OpenSDK paths wrap a WXMediaMessage in a
 * SendMessageToWX.Req and pass it to sendReq, with no callback attached here. buildTransaction
 * gives those requests a timestamp-based id.
 */
package com.velvevia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.velvevia.common.R;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.view.StyleToastUtil;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * Describe: 微信分享
 *
 */

public class ShareUtil {

    //分享微信好友
    public static void shareWechat(Context mContext, String imageUrl, String title, String text, String url) {
        MyLog.e("分享微信好友");
        //判断是否安装了微信
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppConstant.APP_ID);
        // isWXAppInstalled checks the device before any share parameters are built, so the toast
        // is the only feedback on this path.
        boolean installWX = api.isWXAppInstalled();
        if (!installWX) {
            StyleToastUtil.showToastShort("未安装微信");
            return;
        }

        Platform.ShareParams wx = new Platform.ShareParams();
        wx.setTitle(title);
        wx.setText(text);
        wx.setImageUrl(imageUrl);
        wx.setUrl(url);
        // SHARE_WEBPAGE makes WeChat show a link card built from the title, text, image URL and
        // url set above.
        wx.setShareType(Platform.SHARE_WEBPAGE);
        // Wechat.NAME selects the chat-with-a-friend platform, and the variable shareQQ holds it.
        // The listener must be attached before share() so that the callbacks below receive this
        // share's result.
        cn.sharesdk.framework.Platform shareQQ = ShareSDK.getPlatform(Wechat.NAME);
        shareQQ.setPlatformActionListener(new cn.sharesdk.framework.PlatformActionListener() {
            @Override
            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
                // The callbacks only show toasts, so the share result is never passed back to the
                // caller.
                StyleToastUtil.showToastShort("分享成功了");
            }

            @Override
            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
                StyleToastUtil.showToastShort("分享失败");
            }

            @Override
            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
                StyleToastUtil.showToastShort("分享取消");
            }
        });
        shareQQ.share(wx);
    }

    //分享微信好友  bitmap
    public static void shareWeChatBitmap(Context mContext, Bitmap shareBitmap) {
        //判断是否安装了微信
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppConstant.APP_ID);
        boolean installWX = api.isWXAppInstalled();
        if (!installWX) {
            StyleToastUtil.showToastShort("未安装微信");
            return;
        }

        Platform.ShareParams wx = new Platform.ShareParams();
        // The bitmap goes in as raw image data, so SHARE_IMAGE needs no title, text or URL here.
        wx.setImageData(shareBitmap);
        wx.setShareType(Platform.SHARE_IMAGE);
        cn.sharesdk.framework.Platform shareQQ = ShareSDK.getPlatform(Wechat.NAME);
        shareQQ.setPlatformActionListener(new cn.sharesdk.framework.PlatformActionListener() {
            @Override
            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
                StyleToastUtil.showToastShort("分享成功了");
            }

            @Override
            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
                StyleToastUtil.showToastShort("分享失败");
            }

            @Override
            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
                StyleToastUtil.showToastShort("分享取消");
            }
        });
        shareQQ.share(wx);
    }


    //分享微信好友小程序
    public static void shareWechatMiniProgram(Context mContext, String iconUrl,  String title, String appletOriginalId, String path) {
        MyLog.e("分享微信好友小程序");

        // Each input is logged so that a failed mini-program share can be matched against the id
        // and path it used.
        MyLog.d("iconUrl=" + iconUrl);
        MyLog.d("title=" + title);
        MyLog.d("appletOriginalId=" + appletOriginalId);
        MyLog.d("path=" + path);


        //判断是否安装了微信
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppConstant.APP_ID);
        boolean installWX = api.isWXAppInstalled();
        if (!installWX) {
            StyleToastUtil.showToastShort("未安装微信");
            return;
        }

        Platform.ShareParams wx = new Platform.ShareParams();
        wx.setTitle(title);
        wx.setImageUrl(iconUrl);
        // url gets a fixed literal, while the mini-program itself is addressed through
        // setWxUserName and setWxPath below.
        wx.setUrl("111111");
        //appletOriginalId
        wx.setWxUserName(appletOriginalId);
        //path路径,整个路径的可以点开页面的就可以，未知自己点击webPage对应的页面的路径
        wx.setWxPath(path);
        //微信小程序类型，体验版是   Platform.SHARE_WXMINIPROGRAM_PREVIEW    版本，发行版是 Platform.SHARE_WXMINIPROGRAM_RELEASE
        wx.setWxMiniProgramType(AppConstant.miniprogramType);
        // SHARE_WXMINIPROGRAM makes ShareSDK use the WxUserName, WxPath and mini-program type set
        // above. AppConstant.miniprogramType decides which build of the mini-program opens.
        wx.setShareType(Platform.SHARE_WXMINIPROGRAM);
        cn.sharesdk.framework.Platform shareQQ = ShareSDK.getPlatform(Wechat.NAME);
        shareQQ.setPlatformActionListener(new cn.sharesdk.framework.PlatformActionListener() {
            @Override
            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
                MyLog.e("分享成功了");
                StyleToastUtil.showToastShort("分享成功了");
            }

            @Override
            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
                // The platform name and action code are logged with the error so that different
                // failures can be told apart in the log.
                MyLog.e("分享失败" + "   " + platform.getName()+"  "+i+"   "+throwable.toString());
                StyleToastUtil.showToastShort("分享失败");
            }

            @Override
            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
                MyLog.e("分享取消");
                StyleToastUtil.showToastShort("分享取消");
            }
        });
        shareQQ.share(wx);
    }

    //分享微信小程序到朋友圈
    public static void shareWechatMiniProgram2(Context mContext, String iconUrl, String title, String appletOriginalId, String path) {
        MyLog.e("分享微信好友小程序");
        //判断是否安装了微信
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppConstant.APP_ID);
        boolean installWX = api.isWXAppInstalled();
        if (!installWX) {
            StyleToastUtil.showToastShort("未安装微信");
            return;
        }

        Platform.ShareParams wx = new Platform.ShareParams();
        wx.setTitle(title);
        wx.setImageUrl(iconUrl);
        wx.setUrl("111111");
        //appletOriginalId
        wx.setWxUserName(appletOriginalId);
        //path路径,整个路径的可以点开页面的就可以，未知自己点击webPage对应的页面的路径
        wx.setWxPath(path);
        //微信小程序类型，体验版是   Platform.SHARE_WXMINIPROGRAM_PREVIEW    版本，发行版是 Platform.SHARE_WXMINIPROGRAM_RELEASE
        wx.setWxMiniProgramType(AppConstant.miniprogramType);
        wx.setShareType(Platform.SHARE_WXMINIPROGRAM);

        // The parameters are the same as in shareWechatMiniProgram, except that the target is
        // WechatMoments, so the share is posted to Moments instead of a chat.
        cn.sharesdk.framework.Platform shareQQ = ShareSDK.getPlatform(cn.sharesdk.wechat.moments.WechatMoments.NAME);
        shareQQ.setPlatformActionListener(new cn.sharesdk.framework.PlatformActionListener() {
            @Override
            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
                MyLog.e("分享成功了");
                StyleToastUtil.showToastShort("分享成功了");
            }

            @Override
            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
                MyLog.e("分享失败" + "   " + platform.getName()+"  "+i+"   "+throwable.toString());
                StyleToastUtil.showToastShort("分享失败");
            }

            @Override
            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
                MyLog.e("分享取消");
                StyleToastUtil.showToastShort("分享取消");
            }
        });
        shareQQ.share(wx);
    }


    //分享微信朋友圈
    public static void shareWechatFriendCircle(final Context mContext, final String imageUrl, final String title, final String url) {
        //判断是否安装了微信
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppConstant.APP_ID);
        boolean installWX = api.isWXAppInstalled();
        if (!installWX) {
            StyleToastUtil.showToastShort("未安装微信");
            return;
        }

        // setPlatform fixes the target to Moments. This path uses OnekeyShare rather than a
        // Platform's share(), so the result comes through setCallback, and show() is given
        // MobSDK's context rather than mContext.
        final cn.sharesdk.onekeyshare.OnekeyShare oks = new cn.sharesdk.onekeyshare.OnekeyShare();
        oks.setPlatform(WechatMoments.NAME);
        oks.setTitle(title);
        oks.setImageUrl(imageUrl);
        oks.setUrl(url);
        oks.setCallback(new cn.sharesdk.framework.PlatformActionListener() {
            @Override
            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
                StyleToastUtil.showToastShort("分享成功了");
            }

            @Override
            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
                StyleToastUtil.showToastShort("分享失败");
            }

            @Override
            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
                StyleToastUtil.showToastShort("取消分享");
            }
        });
        // 启动分享
        oks.show(MobSDK.getContext());
    }

    //分享微信朋友圈 Bitmap
    public static void shareWeChatCommentByBitmap(Context mContext, Bitmap shareBitmap) {
        //判断是否安装了微信
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppConstant.APP_ID);
        boolean installWX = api.isWXAppInstalled();
        if (!installWX) {
            StyleToastUtil.showToastShort("未安装微信");
            return;
        }
        // Follows the same flow as shareWechatFriendCircle, but sends a bitmap as image data
        // instead of a title, image URL and link.
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(WechatMoments.NAME);
        oks.setImageData(shareBitmap);
        oks.setCallback(new cn.sharesdk.framework.PlatformActionListener() {
            @Override
            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
                StyleToastUtil.showToastShort("分享成功了");
            }

            @Override
            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
                StyleToastUtil.showToastShort("分享失败");
            }

            @Override
            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
                StyleToastUtil.showToastShort("取消分享");
            }
        });
        // 启动分享
        oks.show(MobSDK.getContext());
    }


    //分享小程序
    public static void shareProgramObject(Context mContext, String iconUrl, String title, String appletOriginalId, String appletPath) {
        // Sends through the OpenSDK directly with no listener attached, so this method gives no
        // success or failure feedback.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppConstant.APP_ID);
        //判断是否安装了微信
        boolean installWX = api.isWXAppInstalled();
        if (!installWX) {
            StyleToastUtil.showToastShort("未安装微信");
            return;
        }

        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        // The mini-program type comes from AppConstant, the same value the ShareSDK mini-program
        // paths use, so every route opens the same build.
        miniProgramObject.miniprogramType = AppConstant.miniprogramType;
        miniProgramObject.userName = appletOriginalId;     // 小程序原始id
        miniProgramObject.path = appletPath;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);


        msg.title = title;                    // 小程序消息title
        msg.description = "小程序消息Desc";               // 小程序消息desc

        // The thumbnail is always the bundled default user icon. It is decoded from resources and
        // scaled to 833 by 666 pixels with filtering.
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_user_default_new);
        bmp = Bitmap.createScaledBitmap(bmp, 833, 666, true);
        msg.setThumbImage(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // WXSceneTimeline sends the message to Moments; a chat would need WXSceneSession.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);


    }

    //分享文本
    public static void shareText(Context mContext, String iconUrl, String title, String appletOriginalId, String appletPath) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppConstant.APP_ID);
        //判断是否安装了微信
        boolean installWX = api.isWXAppInstalled();
        if (!installWX) {
            StyleToastUtil.showToastShort("未安装微信");
            return;
        }


        // 初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = "测试";

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        // Both the text and the description sent are fixed literals.
        msg.mediaObject = textObj;
        msg.description = "内容";

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        //  调用api接口，发送数据到微信
        api.sendReq(req);

    }


    private static String buildTransaction(final String type) {
        // Example: type "text" at 12345 ms gives "text12345", and a null type gives "12345" alone.
        // Two calls in the same millisecond with the same type produce the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}

package com.velvevia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.view.StyleToastUtil;

/**
 * Shares a WeChat mini-program page to a WeChat chat.
 */
public class ShareUtils {
    private final Context context;

    private ShareUtils(Context context) {
        this.context = context;
    }

    public static ShareUtils getInstance(Context context) {
        return new ShareUtils(context);
    }

    /**
     * @param path     page path in the mini program
     * @param title    message title
     * @param thumb    message picture
     * @param appId    original id of the mini program
     * @param desc     message text
     * @param scene    WeChat scene (0 chat)
     */
    public void shareMiniProgram(String path, String title, Bitmap thumb, String appId, String desc, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConstant.APP_ID);
        if (!api.isWXAppInstalled()) {
            StyleToastUtil.showToastShort("未安装微信");
            return;
        }
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "http://www.qq.com";
        miniProgramObject.miniprogramType = AppConstant.miniprogramType;
        miniProgramObject.userName = appId;
        miniProgramObject.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, 500, 400, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}

/*
 * Handles JPush events. A connection event logs the registration ID once the connection is up. A
 * custom message's extra is parsed as a NoticeBean, and type "5" is read as a red-packet event and
 * handed to EaseCallBackHelper. A tapped notification's extras are parsed the same way and passed
 * to MainActivity as deeplink extras. Parse errors in both paths are logged and the message is
 * dropped.
 */
package com.quavetro.user.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.telnofen.im.HxImHelper;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.hyphenate.easeui.EaseCallBackHelper;
import com.hyphenate.easeui.OpenRedPacketEvent;
import com.hyphenate.easeui.domain.EaseUser;
import com.velvevia.common.utils.GsonUtil;
import com.velvevia.common.utils.MyLog;
import com.quavetro.user.activity.MainActivity;

public class JGPushReceiver extends JPushMessageReceiver {

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        MyLog.d("===极光推送启动长链接" + b);
        // A false flag means the long connection is down, and then no registration ID is logged.
        if (!b){
            return;
        }
        MyLog.e("jiguang===>registrationID:"+JPushInterface.getRegistrationID(context));
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        MyLog.e("===极光推送自定义消息接收：" + customMessage.toString());
        Log.e("mian", "极光推送自定义消息接收:" + customMessage);
        try {
            NoticeBean noticeBean =
                    GsonUtil.GsonToBean(customMessage.extra, NoticeBean.class);
            // The first two checks always hold when type is "5", so only type "5" takes this
            // branch. A null type throws, and the catch below logs it.
            if (!noticeBean.type.equals("3") && !noticeBean.type.equals("1") && noticeBean.type.equals("5")) {//红包
                OpenRedPacketEvent openRedPacketEvent = GsonUtil.GsonToBean(noticeBean.data, OpenRedPacketEvent.class);
                // The event is marked as a red packet sent by the current IM user. The nickname is
                // filled in only when the IM profile is found, but the sender ID is always set.
                openRedPacketEvent.isRedPacket = true;
                openRedPacketEvent.isMineSend = true;
                EaseUser currentUser = HxImHelper.getInstance().getUserInfo(HxImHelper.getInstance().getCurrentUser());
                if (currentUser != null) {
                    openRedPacketEvent.sendUserName = currentUser.getNickname();
                }
                openRedPacketEvent.sendUserId = HxImHelper.getInstance().getCurrentUser();

                // The current IM ID is compared with "had" plus receiveUserId. For example,
                // receiveUserId 42 against current user "had42" skips the update, and any other
                // receiver triggers updatePush.
                if(!("had" + openRedPacketEvent.receiveUserId).equals(HxImHelper.getInstance().getCurrentUser())){
                    EaseCallBackHelper.getInstance().updatePush(openRedPacketEvent.redPacketId,openRedPacketEvent.receiveArray);
                }

            }
        } catch (Exception e) {
            MyLog.e(e.getMessage());
        }
    }

    @Override
    public void onNotifyMessageArrived(Context arg0, NotificationMessage message) {
        super.onNotifyMessageArrived(arg0, message);
    }

    @Override
    public void onNotifyMessageOpened(Context arg0, NotificationMessage message) {
        MyLog.e("===点击极光推送消息接收onNotifyMessageOpened()  " + message.toString());
        // With no extras there is nothing to route, so tapping the notification opens nothing from
        // here.
        if (TextUtils.isEmpty(message.notificationExtras)) {
            return;
        }
        try {
            NoticeBean noticeBean =
                    GsonUtil.GsonToBean(message.notificationExtras, NoticeBean.class);
            dealData(arg0,noticeBean);
        } catch (Exception e) {
            MyLog.e(e.getMessage());
        }

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
        MyLog.e("[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    private void dealData(Context arg0,NoticeBean noticeBean) {
        // MainActivity.onDeepLink opens the screen of the notice's type (10: its data is the page's url)
        Intent intent = new Intent(arg0, MainActivity.class);
        // NEW_TASK is required because a receiver context is not an activity. CLEAR_TOP with
        // SINGLE_TOP reuses a running MainActivity and delivers the intent to it, instead of
        // stacking a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A non-numeric type throws NumberFormatException, and the caller catches and logs it, so
        // no activity starts.
        intent.putExtra("deeplink", Integer.parseInt(noticeBean.type));
        intent.putExtra("url", noticeBean.data);
        arg0.startActivity(intent);
    }


}

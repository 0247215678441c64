/*
 * Handles callbacks from the JPush SDK for connection state, custom messages, notification
 * arrival, notification taps and notification button taps, and most of them only log what they
 * receive. When the long connection comes up, it reads and logs the device's registration ID. When
 * a notification is tapped, its extras JSON is parsed into a NoticeBean and passed to dealData,
 * and any exception along that path is caught and logged.
 */
package com.velvevia.user.login.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.velvevia.common.utils.GsonUtil;
import com.velvevia.common.utils.MyLog;

public class JGPushReceiver extends JPushMessageReceiver {


    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        MyLog.d("===极光推送启动长链接"+b);
        // The registration ID is read only when the connection succeeds (b is true); on a failed
        // or lost connection the method returns right after logging.
        if (!b)return;
        //获取token
        String rid = JPushInterface.getRegistrationID(context);
        MyLog.e("jiguang===>registrationID:" + rid);
    }

    @Override//接收到推送的自定义消息，你可选择将其显示在你的 Notification 上，
    // 或作为命令消息，控制你的 app 的一些行为
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        MyLog.e("===极光推送自定义消息接收："+customMessage.toString());
        Log.e("mian","极光推送自定义消息接收:"+customMessage);
    }

    @Override //收到一条通知栏消息
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);

    }

    @Override //点击了通知栏的消息推送
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        MyLog.e("===点击极光推送消息接收onNotifyMessageOpened()  "+message.toString());
        // notificationExtras carries the JSON attached to the push; when it is null or empty there
        // is nothing to parse, so the tap is ignored.
        if(TextUtils.isEmpty(message.notificationExtras)){
            return;
        }
        // Any exception from parsing the extras or from dealData is caught and only its message is
        // logged, so a malformed payload does not escape the SDK callback.
        try {
            NoticeBean bean = GsonUtil.GsonToBean(message.notificationExtras, NoticeBean.class);
            dealData(context,bean);
        } catch (Exception e) {
            MyLog.e(e.getMessage());
        }
    }

    @Override //点击极光推送通知栏消息上的按钮
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
        MyLog.e("[onMultiActionClicked] 用户点击了通知栏按钮");
    }
    /**
     * Receives the NoticeBean parsed from the tapped notification's extras, with its type and data
     * fields.
     */
    private void dealData(Context context, NoticeBean noticeBean){
    }
}

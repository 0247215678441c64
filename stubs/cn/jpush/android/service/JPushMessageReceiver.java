/*
 * Stand-in for cn.jpush.android.service.JPushMessageReceiver of the JPush SDK, which the registry
 * does not serve. A plain stand-in that lets the code run: a broadcast receiver whose callbacks an
 * app overrides. There is no push service, so no broadcast of it ever comes and no callback runs;
 * the callbacks' own bodies do nothing, as the SDK's do.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // No push service sends anything to this receiver.
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }
}

/*
 * Stand-in for cn.jpush.android.service.JCommonService of the JPush core SDK (jcore), which the
 * registry does not serve. A plain stand-in that lets the code run: the service an app subclasses
 * and declares for the push SDK; with no push service it does nothing and binds to nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

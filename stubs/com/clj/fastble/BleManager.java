/*
 * Stand-in for com.clj.fastble.BleManager of FastBle, which the registry does not serve. A plain
 * stand-in that lets the code run: there is no Bluetooth LE device here, so no device is ever
 * found. connect() reports onStartConnect, then onConnectFail with no device; notify() reports
 * onNotifyFailure. The callbacks are posted on the main looper.
 */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

public class BleManager {

    private static final String TAG = "FastBle";
    /** FastBle's code for an exception of no other kind. */
    private static final int ERROR_CODE_OTHER = 102;

    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application context;
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private long operateTimeout = 5000;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.context = application;
    }

    public BleManager enableLog(boolean enable) {
        this.log = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMillis) {
        this.reConnectCount = Math.max(0, count);
        this.reConnectInterval = Math.max(0, intervalMillis);
        return this;
    }

    public BleManager setOperateTimeout(long timeoutMillis) {
        this.operateTimeout = timeoutMillis;
        return this;
    }

    /** Connects to the device with that address; no device is ever found. */
    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        if (log) {
            Log.i(TAG, "connect " + mac + ": device not found");
        }
        handler.post(() -> {
            callback.onStartConnect();
            callback.onConnectFail(null, new BleException(ERROR_CODE_OTHER, "Not Found Device Exception Occurred!"));
        });
        return null;
    }

    /** Subscribes to a characteristic of a connected device; no device is ever connected. */
    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        handler.post(() -> callback.onNotifyFailure(new BleException(ERROR_CODE_OTHER, "This device not connect!")));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Stand-in for com.clj.fastble.callback.BleNotifyCallback of FastBle, which the registry does not
 * serve. A plain stand-in that lets the code run: the callbacks of a characteristic subscription
 * (see BleManager).
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}

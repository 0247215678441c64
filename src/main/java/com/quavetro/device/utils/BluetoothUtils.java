/*
 * Keeps one BluetoothDevice in a static field shared across the process. The getter returns null
 * until set, and each set replaces the previous device.
 */
package com.quavetro.device.utils;

import android.bluetooth.BluetoothDevice;

public class BluetoothUtils {

    private static BluetoothDevice mBluetoothDevice;

    public static BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public static void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }
}

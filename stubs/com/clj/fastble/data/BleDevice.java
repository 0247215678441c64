/*
 * Stand-in for com.clj.fastble.data.BleDevice of FastBle, which the registry does not serve. A
 * plain stand-in that lets the code run: a Bluetooth LE device; no device is ever found in this
 * build, so none is made.
 */
package com.clj.fastble.data;

public class BleDevice {
}

/*
 * Stand-in for com.clj.fastble.exception.BleException of FastBle, which the registry does not
 * serve. A plain stand-in that lets the code run: why a Bluetooth LE operation failed.
 */
package com.clj.fastble.exception;

public class BleException {

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}

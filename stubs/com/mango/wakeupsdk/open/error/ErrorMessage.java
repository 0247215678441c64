/*
 * Stand-in for com.mango.wakeupsdk.open.error.ErrorMessage of the Mango (ManGoMobi) ad SDK, which
 * the registry does not serve. A plain stand-in that lets the code run: why an ad did not load or
 * show.
 */
package com.mango.wakeupsdk.open.error;

public class ErrorMessage {

    private final int code;
    private final String message;

    public ErrorMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorMessage{code=" + code + ", message='" + message + "'}";
    }
}

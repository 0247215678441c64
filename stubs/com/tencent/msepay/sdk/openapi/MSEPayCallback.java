/*
 * Stand-in for the result callback of Tencent's MSEPay SDK (com.tencent.msepay.sdk.openapi), which
 * the registry does not serve. A plain stand-in that lets the code run: how a payment ended, a
 * result code and a map whose "pay_status" says SUCCEEDED or FAILED.
 */
package com.tencent.msepay.sdk.openapi;

import java.util.Map;

public interface MSEPayCallback {
    void onResult(int code, Map<String, String> result);
}

/*
 * Stand-in for the payment API that com.tencent.msepay.sdk.openapi.MSEPayAPIFactory hands out in
 * Tencent's MSEPay SDK, which the registry does not serve. A plain stand-in that lets the code run:
 * there is no payment service, so start() never takes a payment: it answers unpaid, a non-zero
 * code and pay_status "FAILED", posted on the main looper.
 */
package com.tencent.msepay.sdk.openapi;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class MSEPayAPI {

    /** The result code of a payment that was not completed. */
    private static final int CODE_NOT_PAID = -1;

    private final String appId;

    MSEPayAPI(String appId) {
        this.appId = appId;
    }

    public void start(String payData, MSEPayCallback callback) {
        final Map<String, String> result = new HashMap<>();
        result.put("pay_status", "FAILED");
        result.put("err_msg", "payment not completed: no payment service");
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(CODE_NOT_PAID, result));
    }
}

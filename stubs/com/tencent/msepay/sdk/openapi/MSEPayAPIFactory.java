/*
 * Stand-in for com.tencent.msepay.sdk.openapi.MSEPayAPIFactory of Tencent's MSEPay SDK, which the
 * registry does not serve. A plain stand-in that lets the code run: billing with no payment
 * service behind it, so every payment answers unpaid (see MSEPayAPI).
 */
package com.tencent.msepay.sdk.openapi;

import android.content.Context;

public class MSEPayAPIFactory {

    public static MSEPayAPI createMSEPayAPI(Context context, String appId) {
        return new MSEPayAPI(appId);
    }
}

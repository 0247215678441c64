/*
 * Stand-in for com.heytap.openid.sdk.OpenIDSDK of the HeyTap (OPPO) OpenID SDK, which the registry
 * does not serve. A plain stand-in that lets the code run: the OAID comes from the phone maker's ID
 * service, and no such service is on this device, so the OAID is empty, as the SDK gives on a
 * device that does not support it.
 */
package com.heytap.openid.sdk;

import android.content.Context;

public class OpenIDSDK {

    public static String getOAID(Context context) {
        return "";
    }
}

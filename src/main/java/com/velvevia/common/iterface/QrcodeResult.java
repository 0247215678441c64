package com.velvevia.common.iterface;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider (/im/parse/qrcode) that acts on a scanned QR code.
 */
public interface QrcodeResult extends IProvider {
    void parseContent(Context context, String result);
}

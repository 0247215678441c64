package com.velvevia.common.iterface;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider (/user/inputpsd) that asks for the payment password.
 */
public interface InputPassWord extends IProvider {
    void openInputPassWordDialog(Context context, String orderSn, PswLisenter lisenter);
}

/*
 * Implements InputPassWord by opening a new password dialog for an order and passing its confirm
 * and reset-password events on to the caller's PswLisenter.
 */
package com.velvevia.user.user.util;

import android.content.Context;

import com.velvevia.common.iterface.InputPassWord;
import com.velvevia.common.iterface.PswLisenter;
import com.velvevia.user.user.dialog.InputPassWordDialog;

public class InputPassWorkUtil implements InputPassWord {

    @Override
    public void openInputPassWordDialog(Context context, String orderSn,PswLisenter okLisenter) {
        InputPassWordDialog inputPassWordDialog = new InputPassWordDialog(context,orderSn);
        inputPassWordDialog.setOnConfirmListener(new InputPassWordDialog.OnConfirmListener() {
            @Override
            public String onOKListener(String edittext) {
                // The entered text goes to the caller unchanged, and the dialog always gets an
                // empty string back.
                okLisenter.OK(edittext);
                return "";
            }

            @Override
            public void onResetPsd() {
                okLisenter.onResetPsd();
            }
        });
        inputPassWordDialog.show();
    }

    @Override
    public void init(Context context) {

    }
}

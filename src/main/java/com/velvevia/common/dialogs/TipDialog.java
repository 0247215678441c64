/*
 * Two-button question dialog without a title: setMessage passes a null title, so the title view
 * stays hidden. Both clicks go to one listener, whose OK or cancel runs after the dialog is
 * dismissed; with no listener set, a click only closes the dialog.
 */
package com.velvevia.common.dialogs;

import android.content.Context;

/**
 * A question with two answers: message, cancel text, OK text.
 */
public class TipDialog extends BaseTipDialog {
    private onOkLisenter okLisenter;

    public TipDialog(Context context) {
        super(context);
    }

    public void setMessage(String message, String cancelText, String okText) {
        setTexts(null, message, cancelText, okText);
    }

    public void setOkLisenter(onOkLisenter lisenter) {
        this.okLisenter = lisenter;
    }

    @Override
    protected void onOkClick() {
        if (okLisenter != null) okLisenter.OK();
    }

    @Override
    protected void onCancelClick() {
        if (okLisenter != null) okLisenter.cancel();
    }

    public interface onOkLisenter {
        void OK();

        void cancel();
    }
}

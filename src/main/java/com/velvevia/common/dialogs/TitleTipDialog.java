/*
 * Two-button question dialog with a title. One setMessage form fills the title, the message and
 * both buttons; the other passes a null message, so only the title and the buttons show. A click
 * closes the dialog first and then calls the listener's OK or Cancle; with no listener set it does
 * nothing more.
 */
package com.velvevia.common.dialogs;

import android.content.Context;

/**
 * A question with a title and two answers: (title, message, cancel, OK) or (title, cancel, OK).
 */
public class TitleTipDialog extends BaseTipDialog {
    private onOkLisenter okLisenter;

    public TitleTipDialog(Context context) {
        super(context);
    }

    public void setMessage(String title, String message, String cancelText, String okText) {
        setTexts(title, message, cancelText, okText);
    }

    public void setMessage(String title, String cancelText, String okText) {
        setTexts(title, null, cancelText, okText);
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
        if (okLisenter != null) okLisenter.Cancle();
    }

    public interface onOkLisenter {
        void OK();

        void Cancle();
    }
}

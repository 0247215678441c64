/*
 * One-button notice with a title: setMessage passes a null cancel text, which hides the cancel
 * button and the divider. The OK click closes the dialog and then calls the listener's OK if one
 * is set.
 */
package com.velvevia.common.dialogs;

import android.content.Context;

/**
 * A notice with a title and one button: title, message, button text.
 */
public class TitleTipDialog1 extends BaseTipDialog {
    private onOkLisenter okLisenter;

    public TitleTipDialog1(Context context) {
        super(context);
    }

    public void setMessage(String title, String message, String okText) {
        setTexts(title, message, null, okText);
    }

    public void setOkLisenter(onOkLisenter lisenter) {
        this.okLisenter = lisenter;
    }

    @Override
    protected void onOkClick() {
        if (okLisenter != null) okLisenter.OK();
    }

    public interface onOkLisenter {
        void OK();
    }
}

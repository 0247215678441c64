package com.velvevia.common.dialogs;

import android.content.Context;

/**
 * A notice with one button: message and button text, or title, message and button text.
 */
public class TipDialog1 extends BaseTipDialog {
    private onOkLisenter okLisenter;

    public TipDialog1(Context context) {
        super(context);
    }

    public void setMessage(String message, String okText) {
        setTexts(null, message, null, okText);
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

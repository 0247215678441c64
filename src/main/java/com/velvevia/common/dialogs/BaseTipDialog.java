/*
 * Builds a centred, non-cancelable tip dialog with up to four texts and two buttons, and leaves
 * the choice of texts and button actions to subclasses. A subclass calls setTexts, which stores
 * the strings. Once onCreate has found the views, setTexts also binds them at once; before that,
 * onCreate binds them after inflating the layout, so texts may be set before or after show(). Each
 * button click dismisses the dialog first and then calls onCancelClick or onOkClick.
 */
package com.velvevia.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

/**
 * The tip dialogs' common part (layout dialog_common_tip): a title and message, a cancel button
 * and an OK button; an empty text hides its view. A button click closes the dialog, then runs
 * the subclass's action.
 */
abstract class BaseTipDialog extends Dialog {
    protected final Context mContext;
    private String title;
    private String message;
    private String cancelText;
    private String okText;
    private TextView tvTitle, tvMessage, tvCancel, tvOK;

    BaseTipDialog(Context context) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
    }

    /** fills the texts; null or empty hides the view */
    protected void setTexts(String title, String message, String cancelText, String okText) {
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        // tvTitle stays null until onCreate runs, so texts set before the dialog is shown are only
        // stored here and bound later by onCreate.
        if (tvTitle != null) {
            bindTexts();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_tip);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the screen width: a 1080 px wide screen gives (int)(1080 * 0.80) = 864
        // px. The height follows the content.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.80);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Back presses and outside touches don't close the dialog, so only one of the two buttons
        // ends it.
        setCancelable(false);
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        tvCancel = findViewById(R.id.tvCancel);
        tvOK = findViewById(R.id.tvOK);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            onCancelClick();
        });
        tvOK.setOnClickListener(v -> {
            dismiss();
            onOkClick();
        });
        bindTexts();
    }

    private void bindTexts() {
        show(tvTitle, title);
        show(tvMessage, message);
        show(tvCancel, cancelText);
        show(tvOK, okText);
        // The divider between the buttons shows only when both button texts are non-empty; a
        // one-button notice hides it.
        findViewById(R.id.viewLine).setVisibility(
                TextUtils.isEmpty(cancelText) || TextUtils.isEmpty(okText) ? View.GONE : View.VISIBLE);
    }

    private static void show(TextView tv, String text) {
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    protected void onCancelClick() {
    }

    protected abstract void onOkClick();
}

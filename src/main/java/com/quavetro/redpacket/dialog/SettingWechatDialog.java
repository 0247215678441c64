/*
 * Collects one line of text in an edit field, which can be prefilled, and hands the trimmed result
 * to a listener on confirm. On the first display super.show triggers onCreate, which assigns the
 * views. The overridden show then focuses the field and schedules the soft keyboard to open. Both
 * buttons hide the keyboard before dismissing, and back presses and outside touches do not close
 * the dialog.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quavetro.redpacket.R;

public class SettingWechatDialog extends Dialog {

    private EditText edit;
    private TextView tvOK;
    private TextView tvCancel;
    private final Context mContext;
    private final OnOKListener okListener;
    /**
     * Optional prefill text; it stays null when the two-argument constructor is used.
     */
    private String mContent;

    public SettingWechatDialog(Context context, OnOKListener okListener) {
        super(context, com.velvevia.common.R.style.defaultDialog);
        this.mContext = context;
        this.okListener = okListener;
    }

    public SettingWechatDialog(Context context, String content, OnOKListener okListener) {
        super(context, com.velvevia.common.R.style.defaultDialog);
        this.mContext = context;
        this.okListener = okListener;
        this.mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_wechat);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.setCancelable(false);
    }

    private void initView() {
        edit = (EditText) this.findViewById(R.id.edit);
        tvOK = (TextView) this.findViewById(R.id.tvOK);
        tvCancel = (TextView) this.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v -> {
            hintKb();
            SettingWechatDialog.this.dismiss();

        });
        tvOK.setOnClickListener(v -> {
            // The keyboard is hidden before dismiss, while the window still has a focused view,
            // because hintKb does nothing without one.
            hintKb();
            SettingWechatDialog.this.dismiss();
            if (okListener != null) {
                // Leading and trailing whitespace is removed, and an empty string is still
                // delivered when the field is blank.
                okListener.OK(edit.getText().toString().trim());
            }
        });
        if (!TextUtils.isEmpty(mContent)) {
            edit.setText(mContent);
            CharSequence text = edit.getText();
            // An EditText's text is normally an Editable, which is Spannable; setting the
            // selection to the length puts the cursor after the prefilled text.
            if (text instanceof Spannable) {
                Spannable spanText = (Spannable) text;
                Selection.setSelection(spanText, text.length());
            }
        }
    }

    @Override
    public void show() {
        // super.show must run first, so that onCreate has assigned edit before it is used on the
        // first show.
        super.show();
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        openKb();
    }

    /**
     * 隐藏软件盘
     */
    public void hintKb() {
        // Does nothing when no input service is returned, no view has focus, or the focused view
        // has no window token.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = getCurrentFocus();
            if (view != null) {
                IBinder token = view.getWindowToken();
                if (token != null) {
                    imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * 打开软件盘
     */
    public void openKb() {
        // The 200 ms delay gives the dialog window time to attach and take focus before the
        // keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                edit.setFocusable(true);
                edit.setFocusableInTouchMode(true);
                edit.requestFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which is why
                // both buttons call hintKb.
                imm.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }


    public interface OnOKListener {
        void OK(String content);
    }

}

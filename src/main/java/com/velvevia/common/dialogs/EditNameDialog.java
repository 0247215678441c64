/*
 * Shows a centred, non-cancelable dialog with a title and an edit field pre-filled with the given
 * text, and reports the edited text when OK is pressed. The constructor only stores the strings.
 * onCreate inflates the layout, sizes the window to 80% of the screen width, and then fills and
 * wires the views.
 */
package com.velvevia.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.EditTextView;

public class EditNameDialog extends Dialog {
    private final Context mContext;
    private onOkLisenter OkLisenter;
    private final String messageStr;
    private final String titleStr;


    public EditNameDialog(Context context, String titleStr, String message) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
        this.messageStr = message;
        this.titleStr = titleStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_name);
        setDialogWindowAttr();
        initView();
    }

    /**
     * 设置 dialog 的属性
     */
    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.80);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        //屏蔽点击dialog外部 dialog消失的功能
        setCancelable(false);
    }

    /**
     * 初始化view
     */
    private void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText(titleStr);
        EditTextView edtName = findViewById(R.id.edtName);
        edtName.setText(messageStr);
        // The dialog is dismissed before the listener runs. The text passed is whatever the field
        // holds at the tap, and with no listener set, OK only closes the dialog.
        findViewById(R.id.tvOK).setOnClickListener(v -> {
            dismiss();
            if (OkLisenter != null) {
                OkLisenter.OK(edtName.getText().toString());
            }
        });
        // Cancel closes the dialog without calling the listener, so any edits are dropped.
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setOkLisenter(onOkLisenter lisenter) {
        this.OkLisenter = lisenter;
    }

    public interface onOkLisenter {
        void OK(String name);
    }

}

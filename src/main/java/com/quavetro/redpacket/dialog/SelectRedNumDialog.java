/*
 * Offers a fixed set of amount choices in a multi-line radio group and reports the chosen option
 * to a listener as a type code and a number. Checking any button closes the dialog, so a single
 * check change ends the interaction. The cancel icon closes the dialog without a callback. The
 * window is 85% of the screen width and cannot be dismissed by back or an outside touch.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.view.MultiLineRadioGroup;
import com.velvevia.common.utils.ScreenUtils;

public class SelectRedNumDialog extends Dialog {

    MultiLineRadioGroup radioGroup;
    TextView title;
    RadioButton rb100;
    RadioButton rb500;
    RadioButton rb2000;
    RadioButton rb10000;
    RadioButton rb20000;
    RadioButton rbother;
    ImageView cancel;
    private final Context mContext;
    private OnSelectItemListener okListener;
    /**
     * Code of the last checked option, 1 through 6 in button order, and 0 until one is chosen; the
     * runnable posted in setFinish reads it when it runs.
     */
    private int type = 0;

    public SelectRedNumDialog(Context context) {
        super(context, com.velvevia.common.R.style.defaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_red_num);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: on a 1080-pixel-wide screen the dialog is (int)(1080 * 0.85) = 918 pixels wide.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.setCancelable(false);
    }

    private void initView() {
        title = (TextView) this.findViewById(R.id.title);
        rb100 = this.findViewById(R.id.rb100);
        rb500 = this.findViewById(R.id.rb500);
        rb2000 = this.findViewById(R.id.rb2000);
        rb10000 = this.findViewById(R.id.rb10000);
        rbother = this.findViewById(R.id.rbother);
        radioGroup = this.findViewById(R.id.multiLineRadioGroup);
        cancel = this.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> SelectRedNumDialog.this.dismiss());

        // Maps each button id to a type code and an amount. The "other" button passes 0 as its
        // amount, leaving the value to the listener. An id not listed here leaves type unchanged
        // and triggers nothing.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb100) {
                type = 1;
                setFinish(100);
            } else if (checkedId == R.id.rb500) {
                type = 2;
                setFinish(500);
            } else if (checkedId == R.id.rb2000) {
                type = 3;
                setFinish(2000);
            } else if (checkedId == R.id.rb10000) {
                type = 4;
                setFinish(10000);
            } else if (checkedId == R.id.rb20000) {
                type = 5;
                setFinish(20000);
            } else if (checkedId == R.id.rbother) {
                type = 6;
                setFinish(0);
            }
        });
    }

    private void setFinish(int num) {
        // Posting with zero delay runs dismiss and the callback after the current check-change
        // dispatch returns, not inside it. new Handler() binds to the looper of the calling
        // thread, which is the UI thread here. num is captured as a parameter, while type is read
        // only when the runnable runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (okListener != null) {
                    okListener.selectItem(type, num);
                }
            }
        }, 0);
    }

    public void setOnSelectItemListener(OnSelectItemListener okListener) {
        this.okListener = okListener;
    }

    public interface OnSelectItemListener {
        void selectItem(int type, int num);
    }
}

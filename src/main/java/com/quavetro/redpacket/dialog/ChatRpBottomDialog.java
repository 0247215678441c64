/*
 * Shows a full-width bottom sheet with three option rows and a cancel row. It tells a listener
 * which row was tapped as index 0, 1 or 2. The layout and click wiring are set up in onCreate, and
 * every tap closes the dialog. The listener can be set before or after show, because it is read
 * only when a row is tapped.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvevia.common.R;

/**
 * 底部弹窗  领红包 拆红包底部弹窗
 */
public class ChatRpBottomDialog<T> extends Dialog {
    private final Context mContext;
    private TextView tv1,tv2,tv3,tvCancel;
    private OnItemClickListener listener;

    public ChatRpBottomDialog(Context context) {
        // BottomDialog comes from the common module's resources, while the layout and view IDs
        // come from the redpacket module's R.
        super(context, R.style.BottomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.redpacket.R.layout.dialog_chat_bottom);
        setDialogWindowAttr();
        initView();
    }

    /**
     * Anchors the window to the bottom edge, stretches it to the parent's width and sizes its
     * height to the content.
     */
    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(true);
    }

    private void initView() {
        tv1 = findViewById(com.quavetro.redpacket.R.id.tv1);
        tv2 = findViewById(com.quavetro.redpacket.R.id.tv2);
        tv3 = findViewById(com.quavetro.redpacket.R.id.tv3);
        // Cancel only dismisses and sends no callback, so the listener never hears about it.
        findViewById(com.quavetro.redpacket.R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
        });
        // The dialog is dismissed before the callback, so the listener runs while the dialog is
        // already closing. tv1, tv2 and tv3 map to positions 0, 1 and 2.
        findViewById(com.quavetro.redpacket.R.id.tv1).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(0);
            }
        });
        findViewById(com.quavetro.redpacket.R.id.tv2).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(1);
            }
        });
        findViewById(com.quavetro.redpacket.R.id.tv3).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(2);
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null makes every row tap only dismiss.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int pos);
    }
}

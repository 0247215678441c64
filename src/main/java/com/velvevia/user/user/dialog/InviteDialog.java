/*
 * Shows a centered, non-cancelable invite popup that displays two ratio strings and offers WeChat
 * moments sharing, WeChat friend sharing, a QR code action handed to the caller, and a cancel
 * icon. All share data is fixed at construction, and the views are filled and wired in onCreate on
 * first show.
 */
package com.velvevia.user.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.ShareUtil;

public class InviteDialog extends Dialog {


    private final Context mContext;
    private final String title;
    private final String des;
    private final String head_icon;
    /**
     * head_icon, title, des and url are passed unchanged to ShareUtil.
     */
    private final String url;
    private final String rob_ratio;
    private final String send_radio;
    private OnOKListener okListener;

    public InviteDialog(Context context, String title, String des, String head_icon, String url, String rob_ratio, String send_radio) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
        this.title = title;
        this.des = des;
        this.head_icon = head_icon;
        this.url = url;
        this.rob_ratio = rob_ratio;
        this.send_radio = send_radio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velvevia.user.R.layout.dialog_invite);

        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The cast truncates 85% of the screen width: 1080 gives 918, and 1079 gives 917.15, which
        // becomes 917.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.85);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        setCancelable(false);
    }


    private void initView() {
        ((TextView) findViewById(com.velvevia.user.R.id.tv_rob_red_radio)).setText(rob_ratio);
        ((TextView) findViewById(com.velvevia.user.R.id.tv_send_red_radio)).setText(send_radio);

        // The moments share uses the icon, title and url but not des, and neither share button
        // dismisses the dialog.
        findViewById(com.velvevia.user.R.id.fl_wechat_circle).setOnClickListener(view ->
                ShareUtil.shareWechatFriendCircle(mContext, head_icon, title, url));
        findViewById(com.velvevia.user.R.id.tv_wechat_friend).setOnClickListener(view ->
                ShareUtil.shareWechat(mContext, head_icon, title, des, url));
        // The QR code action belongs to the caller; with no listener set, the tap does nothing and
        // the dialog stays open.
        findViewById(com.velvevia.user.R.id.tv_qr_code).setOnClickListener(view -> {
            if (okListener != null)
                okListener.qrCode();
        });
        // Since cancel is disabled, this icon is what closes the popup.
        findViewById(com.velvevia.user.R.id.iv_cancel).setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface OnOKListener {
        void qrCode();
    }

    public void setOkListener(OnOKListener listener) {
        this.okListener = listener;
    }
}

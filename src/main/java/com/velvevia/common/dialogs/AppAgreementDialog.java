/*
 * Shows a centred, non-cancelable agreement dialog with links to the user rules and the privacy
 * policy, plus cancel and OK buttons. Each of the four taps is forwarded to one listener. onCreate
 * sets the content, sizes the window and then wires the clicks, so the views exist before
 * findViewById runs. The dialog never dismisses itself; closing it depends on what the listener
 * does.
 */
package com.velvevia.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class AppAgreementDialog extends Dialog {
    private final Context mContext;
    private onOkLisenter OkLisenter;


    public AppAgreementDialog(Context context) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_agreenment_1);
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
        // Width is 80% of the screen width, truncated by the cast; a width of 1000 gives 800.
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
        // Each handler calls the listener with no null check, so setOkLisenter has to be called
        // before the user can tap.
        findViewById(R.id.tv_agreement).setOnClickListener(v ->
                OkLisenter.UserRule()
        );
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v ->
                OkLisenter.PrivatePolicy()
        );
        findViewById(R.id.tv_cancel).setOnClickListener(v ->
                OkLisenter.Cancle()
        );
        findViewById(R.id.tv_OK).setOnClickListener(v ->
                OkLisenter.OK()
        );
    }

    public void setOkLisenter(onOkLisenter lisenter) {
        this.OkLisenter = lisenter;
    }

    public interface onOkLisenter {

        void OK();

        void Cancle();

        void UserRule();

        void PrivatePolicy();
    }

}

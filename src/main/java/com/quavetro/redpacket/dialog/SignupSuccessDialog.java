/*
 * Confirms a successful sign-up and can insert a message into a formatted string resource. The
 * dialog is centered and cannot be cancelled by back or an outside touch. The confirm button
 * dismisses and then calls the optional listener; the close button only dismisses.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavetro.redpacket.R;

public class SignupSuccessDialog extends Dialog {

    private TextView tvOK;
    private TextView tv;
    private final Context mContext;
    private final String msg;
    private onOkLisenter OkLisenter;

    public SignupSuccessDialog(Context context, String msg) {
        super(context, com.velvevia.common.R.style.defaultDialog);
        this.mContext = context;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_signup_success);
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
        tvOK = (TextView) this.findViewById(R.id.tvOK);
        tv = (TextView) this.findViewById(R.id.tv);
        // Dismiss runs before the listener, so anything the listener shows is not stacked over
        // this dialog.
        tvOK.setOnClickListener(v -> {
            SignupSuccessDialog.this.dismiss();
            if (OkLisenter != null) {
                OkLisenter.OK();
            }
        });
        findViewById(R.id.btCancel).setOnClickListener(v -> SignupSuccessDialog.this.dismiss());
        // With an empty or null msg the label keeps the text from the layout. Otherwise msg fills
        // the placeholder in the singup_success string, so that string needs a matching format
        // specifier or String.format throws.
        if(!TextUtils.isEmpty(msg)){
            tv.setText(String.format(mContext.getResources().getString(R.string.singup_success), msg));
        }
    }

    /**
     * Replaces any earlier listener; null turns off the confirm callback but not the dismissal.
     */
    public void setOkLisenter(onOkLisenter lisenter) {
        this.OkLisenter = lisenter;
    }

    public interface onOkLisenter {
        void OK();
    }
}

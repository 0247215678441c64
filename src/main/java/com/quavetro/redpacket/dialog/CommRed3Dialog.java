/*
 * Shows a centered result dialog after a red packet claim, with a success or failure image and a
 * message line. The outcome, the message and the listener are fixed at construction and read once
 * in initView during onCreate. Either of its two buttons dismisses the dialog and then calls the
 * listener's onOK.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.common.R;

public class CommRed3Dialog extends Dialog{


    private final Context mContext ;
    /**
     * These values are final and applied only when onCreate runs, so the dialog's content cannot
     * change after it is built.
     */
    private final boolean isSuccess ;
    private final OnListener listener ;
    private final String msg ;

    public CommRed3Dialog(Context context , boolean isSuccess ,String msg , OnListener listener){
        super(context, R.style.defaultDialog);
        mContext = context ;
        this.isSuccess=isSuccess;
        this.msg=msg;

        this.listener=listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.redpacket.R.layout.dialog_obtain_red);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        // 居中
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams attributes = window.getAttributes();
        // Only the height is overridden. The width keeps whatever the defaultDialog style gives
        // the window.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        // 是否可取消
        setCancelable(true);
    }

    private void initView() {
        TextView tv = findViewById(com.quavetro.redpacket.R.id.tvMsg);
        ImageView iv = findViewById(com.quavetro.redpacket.R.id.iv);



        if (isSuccess){
            // The image is set as the background, not as the image source.
            iv.setBackgroundResource(com.quavetro.redpacket.R.mipmap.ic_obtain_red_success);

            // On success, a null or empty message falls back to the default success text. The
            // failure branch shows msg as given, even when it is empty.
            if (TextUtils.isEmpty(msg))
                tv.setText("关注并领取成功");
            else
                tv.setText(msg);

        }else{
            iv.setBackgroundResource(com.quavetro.redpacket.R.mipmap.ic_obtain_red_fail);

            tv.setText(msg);
        }



        // Both the OK view and the cancel button dismiss and then call onOK, so the caller gets
        // the same callback from either one.
        findViewById(com.quavetro.redpacket.R.id.tvOK).setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onOK();
            }
        });
        findViewById(com.quavetro.redpacket.R.id.btCancel).setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onOK();
            }
        });




    }

    /**
     * The only callback, fired after dismissal from either button.
     */
    public interface OnListener{
        void onOK();
    }
}

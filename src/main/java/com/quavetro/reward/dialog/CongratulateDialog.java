/*
 * Shows a non-cancelable, centered dialog that announces a prize with its name, its description
 * and an image loaded by Glide. Callers must call setMessage before the dialog is first shown,
 * because onCreate copies the stored values into the views only once. Later calls do not change a
 * dialog that is already on screen. Both the OK button and the cancel button dismiss the dialog
 * and then notify the same listener.
 */
package com.quavetro.reward.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.velvevia.common.R;

public class CongratulateDialog extends Dialog {
    private final Context mContext;
    /**
     * Optional. Both buttons call it after dismissing, and a null listener is skipped.
     */
    private onOkLisenter OkLisenter;
    private TextView tv;
    private TextView prizeName;
    private TextView tvOK;
    private String pName;
    private String pDes;
    private String url;
    private ImageView image;

    public CongratulateDialog(@NonNull Context context){
        super(context, R.style.defaultDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.reward.R.layout.dialog_congratulate);
        //设置window属性
        setDialogWindowAttr();
        initView();
        initData();
    }

    /**
     * Centers the window and sizes its height to the content. With cancelable off, neither the
     * back key nor an outside touch closes the dialog, so only the two buttons do.
     */
    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //  设置高度
        window.setAttributes(lp);
        setCancelable(false);
    }

    private void initView() {
        tv = findViewById(com.quavetro.reward.R.id.tv);
        prizeName = findViewById(com.quavetro.reward.R.id.prize_name);
        tvOK = findViewById(com.quavetro.reward.R.id.tvOK);
        image = findViewById(com.quavetro.reward.R.id.image);
        tvOK.setOnClickListener(view -> {
            dismiss();
            if (OkLisenter!=null){
                OkLisenter.OK();
            }
        });
        // The cancel button acts exactly like OK, including the call to the listener.
        findViewById(com.quavetro.reward.R.id.btCancel).setOnClickListener(view -> {
            dismiss();
            if (OkLisenter!=null){
                OkLisenter.OK();
            }
        });
        // Runs during onCreate, so pName, pDes and url must already be set. A null name or
        // description is joined into the text as "null".
        prizeName.setText("奖品: "+pName);
        tv.setText(""+pDes);
        // Glide crops the image to fill the view and shows the bundled gift icon when the load
        // fails.
        Glide.with(mContext)
                .load(url)
                .dontAnimate()
                .centerCrop()
                .error(com.quavetro.reward.R.mipmap.ic_gift_orange)
                .into(image);
    }

    /**
     * Only stores the values; they take effect only if this is called before the first show.
     */
    public void setMessage(String pName, String pDes, String url){
        this.pName = pName;
        this.pDes = pDes;
        this.url = url;
    }

    public void setOkLisenter(onOkLisenter okLisenter){
        OkLisenter = okLisenter;
    }

    private void initData() {

    }

    /**
     * Called after the dialog has been dismissed by either button.
     */
    public interface onOkLisenter{
        void OK();
    }
}

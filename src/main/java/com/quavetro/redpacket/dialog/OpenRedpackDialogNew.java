/*
 * Shows the sender's name, avatar and a greeting for a red packet, and hands the open tap back to
 * the caller. initView fills the views from GetRedpacketInfo. Tapping the open button dismisses
 * the dialog and calls receive on the listener set through setOnClickLisenter, so that setter must
 * be called before the dialog is shown.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.quavetro.redpacket.bean.GetRedpacketInfo;
import com.velvevia.common.R;
import com.velvevia.common.image.glide.CircleCropTransform;

/**
 * 打开红包
 */
public class OpenRedpackDialogNew extends Dialog {

    private final GetRedpacketInfo redpacketInfo;
    private final Context mContext;

    public OpenRedpackDialogNew(Context context, GetRedpacketInfo redpacketInfo) {
        super(context, R.style.defaultDialog);

        mContext = context;
        this.redpacketInfo = redpacketInfo;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.redpacket.R.layout.dialog_open_redpack_new);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        // The back key and outside taps can close this dialog without calling receive.
        this.setCancelable(true);
    }

    private void initView(){
        ImageView ivAvatar = findViewById(com.quavetro.redpacket.R.id.ivAvatar);
        TextView name = findViewById(com.quavetro.redpacket.R.id.name);
        TextView tvMsg = findViewById(com.quavetro.redpacket.R.id.tvMsg);

        // A null or empty name leaves the layout's default text in place.
        if(!TextUtils.isEmpty(redpacketInfo.getUserName())){
            name.setText(redpacketInfo.getUserName());
        }

        // Without a photo URL no load starts and the avatar keeps its layout image; otherwise
        // Glide shows the default user icon while loading and on error, and applies
        // CircleCropTransform with the standard white colour.
        if(!TextUtils.isEmpty(redpacketInfo.getUserPhoto())){
            Glide.with(mContext)
                    .load(redpacketInfo.getUserPhoto())
                    .dontAnimate()
                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                    .error(com.velvevia.resource.R.mipmap.icon_user_default)
                    .transform(new CircleCropTransform(5.0f, ContextCompat.getColor(mContext, com.velvevia.resource.R.color.std_default_white)))
                    .into(ivAvatar);
        }

        tvMsg.setText(redpacketInfo.getContent());
        findViewById(com.quavetro.redpacket.R.id.ivOpen).setOnClickListener(v -> {
            dismiss();
            OkLisenter.receive();
        });

        // The message shown is picked here: 1 means only followers may take the packet, and any
        // other value shows the standard greeting.
        if(redpacketInfo.getReceiveAttention() == 1){
            tvMsg.setText("该红包仅限关注粉丝领取");
        }else {
            tvMsg.setText("恭喜发财 大吉大利");
        }

    }

    public void setOnClickLisenter(OnClickLisenter lisenter) {
        OkLisenter = lisenter;
    }

    /**
     * Single callback, null until setOnClickLisenter is called.
     */
    private OnClickLisenter OkLisenter;
    public interface OnClickLisenter {
        void receive();
    }
}

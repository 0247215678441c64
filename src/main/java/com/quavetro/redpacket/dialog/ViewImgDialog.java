/*
 * Shows one image full screen, taken either from a drawable resource or from a URL, and closes
 * when the image or its container is tapped or back is pressed. The constructor that is used sets
 * type, and initView reads type to choose the image source.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavetro.redpacket.R;
import com.tencent.mm.opensdk.utils.Log;

public class ViewImgDialog extends Dialog {

    private final Context mContext;
    private String url;
    private ImageView iv;
    private FrameLayout fl;
    /**
     * 1 means a resource id from the int constructor; 2 means a URL from the String constructor.
     */
    private int type = 1;
    private int imgResId;

    public ViewImgDialog(Context context, int imgResId) {
        super(context, com.velvevia.common.R.style.defaultDialog);
        this.mContext = context;
        this.imgResId = imgResId;
        this.type = 1;
    }

    public ViewImgDialog(Context context, String url) {
        super(context, com.velvevia.common.R.style.defaultDialog);
        this.mContext = context;
        this.url = url;
        this.type = 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_view_img);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT in both directions makes the window fill the screen, so the container
        // receives taps around the image.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Cancelable, so back or an outside touch also dismisses the dialog.
        this.setCancelable(true);
    }

    private void initView() {
        iv = this.findViewById(R.id.image);
        fl = this.findViewById(R.id.fl);
        iv.setOnClickListener(v -> ViewImgDialog.this.dismiss());
        fl.setOnClickListener(v -> {
            Log.e("mian", "setOnClickListener");
            dismiss();
        });
        // Any type other than 1 loads url with Glide, tied to the lifecycle of mContext.
        if (type == 1) {
            iv.setImageResource(imgResId);
        } else {
            Glide.with(mContext).load(url).into(iv);
            Log.e("mian", "url" + url);

        }
    }

}

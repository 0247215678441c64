/*
 * Shows a centered dialog that displays a given price and has a close icon and a submit button.
 * Submit calls an optional OK listener and then dismisses the dialog, while close only dismisses
 * it.
 */
package com.quavetro.subject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.PriceView;

public class ScholarShipDialog extends Dialog {
    private final Context mContext;
    private onOkLisenter okListener;
    private final double price;

    public ScholarShipDialog(@NonNull Context context, double price) {
        super(context, R.style.defaultDialog);
        mContext = context;
        this.price = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.subject.R.layout.dialog_scholar_ship);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen width, truncated to an int, so a 1080-pixel screen gives
        // 864; the height wraps the content.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.80);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Because the dialog is not cancelable, the back key and outside touches do not close it,
        // so the close icon and submit are the only ways out.
        setCancelable(false);
    }

    private void initView(){
        findViewById(com.quavetro.subject.R.id.ivClose).setOnClickListener(v->dismiss());
        ((PriceView)findViewById(com.quavetro.subject.R.id.PVprice)).setPrice(price);
        findViewById(com.quavetro.subject.R.id.btSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit notifies the OK listener, if one is set, then dismisses the dialog.
                if (okListener != null) {
                    okListener.OK();
                }
                dismiss();
            }
        });
    }

    /**
     * The listener is read when submit is clicked, so it can be set before or after show; with
     * null, submit only dismisses.
     */
    public void setOkLisenter(onOkLisenter lisenter){
        okListener = lisenter;
    }


    public interface onOkLisenter{
        void OK();
    }
}

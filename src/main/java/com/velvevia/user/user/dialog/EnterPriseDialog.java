/*
 * Shows a centered, full-width, non-cancelable popup from the dialog_enterprise layout that closes
 * when its ivClose icon is tapped. The layout is set in onCreate, which the Dialog framework calls
 * on first show, and the window is sized before the close button is wired.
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

import com.velvevia.common.R;

public class EnterPriseDialog extends Dialog {


    private final Context mContext;

    public EnterPriseDialog(Context context) {
        // The style comes from the common module's R, while the layout and ids come from
        // com.velvevia.user.R.
        super(context, R.style.defaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velvevia.user.R.layout.dialog_enterprise);
        setDialogWindowAttr();
        // Must follow setContentView, or findViewById finds no ivClose view.
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT width with WRAP_CONTENT height spans the screen while fitting the height to
        // the content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // Back key and outside touches are ignored, so ivClose is the way out.
        setCancelable(false);
    }


    private void initView() {
        findViewById(com.velvevia.user.R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}

/*
 * Shows a centered, non-cancelable reward popup displaying the prize amount given to the
 * constructor. The amount is stored and applied to the PriceView in onCreate, which runs on first
 * show, and the ok button dismisses the dialog.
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
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.PriceView;

public class GetAidouRewardDialog extends Dialog {


    private final Context mContext;
    private final String prizeAmount;

    public GetAidouRewardDialog(Context context, String prizeAmount) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
        this.prizeAmount = prizeAmount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velvevia.user.R.layout.dialog_getaidou_reward);

        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Uses the full ScreenUtils.getScreenWidth value with no scaling, unlike the 85% and 80%
        // widths used by InviteDialog and SignInSuccessfulDialog.
        params.width = ScreenUtils.getScreenWidth(mContext);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // With cancel disabled, tapping rtv_ok is how the user closes it.
        setCancelable(false);
    }


    private void initView() {
        PriceView priceView = findViewById(com.velvevia.user.R.id.PVprice);
        // The amount goes to setPrice as a String, so no numeric parsing happens here.
        priceView.setPrice(prizeAmount);

        findViewById(com.velvevia.user.R.id.rtv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

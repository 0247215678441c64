/*
 * Shows a fixed submit-success message with confirm and close buttons in a centered window that
 * back presses and outside touches cannot dismiss. The listener comes from the constructor and can
 * be replaced later through setOkLisenter. Confirming dismisses the dialog and then calls the
 * listener, while closing only dismisses.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavetro.redpacket.R;

public class SumbitSuccessfulDialog extends Dialog {

    private TextView tvOK;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private final Context mContext;
    private onOkLisenter OkLisenter;
    private String hvalue;
    private String prizevalue;
    private String day;

    public SumbitSuccessfulDialog(Context context, onOkLisenter listener) {
        super(context, com.velvevia.common.R.style.defaultDialog);
        this.mContext = context;
        this.OkLisenter = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sumbit_success);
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
        tvOK.setOnClickListener(v -> {
            SumbitSuccessfulDialog.this.dismiss();
            // With a null listener, whether from the constructor or the setter, confirm just
            // closes the dialog.
            if (OkLisenter != null) {
                OkLisenter.OK();
            }
        });
        // The close button is looked up by id each time and is not kept in a field.
        findViewById(R.id.btCancel).setOnClickListener(v -> SumbitSuccessfulDialog.this.dismiss());
    }

    /**
     * Replaces the constructor's listener; the listener set last before the tap is the one called.
     */
    public void setOkLisenter(onOkLisenter lisenter) {
        this.OkLisenter = lisenter;
    }

    public interface onOkLisenter {
        void OK();
    }
}

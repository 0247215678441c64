/*
 * Shows a centered, non-cancelable dialog that compares a step count with a minimum, both passed
 * to the constructor. onCreate sets the layout, sizes the window to 80% of the screen width, and
 * fills the views: the raw step count, the minimum after a text label, and a circular progress
 * taken from their ratio. Its single button only dismisses it.
 */
package com.quavetro.health.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavetro.health.view.CircleProgress;
import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class CharityStepFailDialog extends Dialog {
    private final Context mContext;
    private final int steps;
    private final int minDonatSteps;

    private CircleProgress myCircleProgress;

    public CharityStepFailDialog(Context context, int steps, int minDonatSteps) {
        super(context, R.style.defaultDialog);
        mContext = context;
        this.steps = steps;
        this.minDonatSteps = minDonatSteps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.health.R.layout.dialog_charity_step_fail);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        lp.width = (int) (Float.parseFloat(screenWidth + "") * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        this.setCancelable(false);
    }

    private void initView() {
        ((TextView) findViewById(com.quavetro.health.R.id.tv_today_step)).setText(steps + "");
        ((TextView) findViewById(com.quavetro.health.R.id.tv_min_step)).setText("达标" + minDonatSteps);

        myCircleProgress = findViewById(com.quavetro.health.R.id.progress);
        // A zero or negative minimum skips the division, which avoids dividing by zero, and the
        // progress is left unset.
        if(minDonatSteps > 0){
            // progress is on a 0-270 scale
            float progressV = 270 * steps / minDonatSteps;
            // The division is done on ints before widening to float, so the result is truncated.
            // For example, 1234 steps against 2000 gives 270*1234/2000 = 166, not 166.59, and any
            // count at or over the minimum is capped at 270.
            myCircleProgress.setProgress( progressV >= 270 ? 270 : progressV);
        }

        findViewById(com.quavetro.health.R.id.btSubmit).setOnClickListener(v -> {
            dismiss();
        });
    }
}

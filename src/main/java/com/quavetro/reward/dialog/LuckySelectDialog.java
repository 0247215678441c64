/*
 * Shows a non-cancelable dialog that offers two ways to go on: paying a health-value cost, or
 * watching an ad. The choice reaches the listener as 0 or 1. The cost and a video-count label are
 * fixed at construction and applied in onCreate. When the cost is not positive, the cost option
 * and its separator are hidden. The cancel view dismisses with no callback, and the listener must
 * be set before a tap for it to hear the choice.
 */
package com.quavetro.reward.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvevia.common.R;

public class LuckySelectDialog extends Dialog {
    private final Context mContext;
    /**
     * Health-value cost. Zero or a negative value hides the paid option.
     */
    private final int consumeValue;
    /**
     * Shown as is in the video-count text view.
     */
    private final String videoCounts;
    private onSelectLisenter selectLisenter;
    private TextView tv;
    private TextView tvValue;
    private LinearLayout tvAD;
    /**
     * Separator that is shown and hidden together with tvValue.
     */
    private View view;
    private TextView tvVideoCounts;

    public LuckySelectDialog(@NonNull Context context, int consumeValue, String videoCounts) {
        super(context, R.style.defaultDialog);
        mContext = context;
        this.consumeValue = consumeValue;
        this.videoCounts = videoCounts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.reward.R.layout.dialog_lucky_select);
        //设置window属性
        setDialogWindowAttr();
        initView();
    }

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
        tvValue = findViewById(com.quavetro.reward.R.id.tvValue);
        tvAD = findViewById(com.quavetro.reward.R.id.tvAD);
        tvVideoCounts = findViewById(com.quavetro.reward.R.id.video_counts);
        view = findViewById(com.quavetro.reward.R.id.view);
        // Dismisses first, then reports choice 0 for the paid option.
        tvValue.setOnClickListener(view -> {
            dismiss();
            if (selectLisenter!=null){
                selectLisenter.select(0);
            }
        });
        // Dismisses first, then reports choice 1 for the ad option.
        tvAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (selectLisenter!=null){
                    selectLisenter.select(1);
                }
            }
        });
        findViewById(com.quavetro.reward.R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // For example, consumeValue 0 leaves only the ad option, while consumeValue 5 shows the
        // paid option labeled "消耗5健康值".
        if (consumeValue <= 0){
            tvValue.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }else {
            tvValue.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            tvValue.setText("消耗"+consumeValue+"健康值");
        }
        // TextView.setText treats a null string as empty text.
        tvVideoCounts.setText(videoCounts);
    }

    public void setOnSelectLisenter(onSelectLisenter selectLisenter){
        this.selectLisenter = selectLisenter;
    }
    /**
     * Receives 0 for the health-value choice and 1 for the ad choice.
     */
    public interface onSelectLisenter{
        void select(int i);
    }
}

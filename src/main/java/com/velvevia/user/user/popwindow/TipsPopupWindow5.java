/*
 * Shows a tips popup from a sixth layout, positioned by an anchor view and closed by its cancel
 * view. The constructor sets window behavior, then inflates content. Since the popup is its own
 * dismiss listener, closing it in any way resets the activity window alpha to 1.
 */
package com.velvevia.user.user.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.user.R;

public class TipsPopupWindow5<T> extends PopupWindow implements PopupWindow.OnDismissListener {
    private final Activity activity;

    public TipsPopupWindow5(Activity activity) {
        this.activity = activity;
        setPopuAttr();
        initView();
    }

    private void initView() {
        // With a null root the layout root's params are dropped, leaving the WRAP_CONTENT sizes
        // from setPopuAttr in force.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.popupwindow_tips_5, null);
        setContentView(inflate);
        // The layout must hold iv_cancel, or setting its listener throws a NullPointerException.
        View iv_cancel = inflate.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void setPopuAttr() {
        setFocusable(true); // 设置PopupWindow可获得焦点
        setBackgroundDrawable(new PaintDrawable());
        // This replaces the previous drawable, so the background in effect is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOnDismissListener(this);
        setAnimationStyle(android.R.style.Animation_Dialog);
    }


    @Override
    public void onDismiss() {
        setBackgroundAlpha(1.f);
    }

    public void show(View view) {
        int offsetX = ScreenUtils.dip2px(this.activity, 115);
        int offsetY = ScreenUtils.dip2px(this.activity, 7);
        MyLog.d("offsetX=" + offsetX);
        // The left shift is the dip2px result for 115, between the 81 and 150 used by the other
        // popups, and the popup is raised by the converted 7.
        showAsDropDown(view, -offsetX, -offsetY);

    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}

/*
 * A three-entry popup menu (add friend, add group, scan) that closes itself and forwards the
 * tapped entry to an onOkLisenter. show drops it below an anchor view, shifted left and up.
 * Closing the popup resets the host window's alpha to fully opaque. setOkLisenter has to be called
 * before the menu is shown, since every click calls the listener directly.
 */
package cn.telnofen.im.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.telnofen.im.R;

import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;

public class TipsPopupWindow6<T> extends PopupWindow implements PopupWindow.OnDismissListener {

    private final Activity activity;
    /**
     * Receives the menu choice; set through setOkLisenter.
     */
    private onOkLisenter OkLisenter;

    public interface onOkLisenter {
        void friend();

        void group();

        void scan();
    }

    public TipsPopupWindow6(Activity activity) {
        this.activity = activity;
        setPopuAttr();
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_tips_6, null);
        this.setContentView(view);
        view.findViewById(R.id.tv_add_friend).setOnClickListener(v -> {
            // The popup is dismissed before the callback runs, so onDismiss restores alpha even if
            // the callback opens another screen.
            dismiss();
            OkLisenter.friend();
        });
        view.findViewById(R.id.tv_add_droup).setOnClickListener(v -> {
            dismiss();
            OkLisenter.group();
        });
        view.findViewById(R.id.tv_scan).setOnClickListener(v -> {
            dismiss();
            OkLisenter.scan();
        });
    }

    private void setPopuAttr() {
        this.setFocusable(true);
        this.setBackgroundDrawable(new PaintDrawable());
        // The transparent ColorDrawable replaces the PaintDrawable set on the line before, so the
        // popup draws no background of its own.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setOnDismissListener(this);
        this.setAnimationStyle(android.R.style.Animation_Dialog);

    }

    @Override
    public void onDismiss() {
        // Undoes any dimming applied through setBackgroundAlpha.
        setBackgroundAlpha(1.0f);
    }

    public void show(final View view) {
        // Offsets are given in dp and converted to pixels by ScreenUtils.dip2px, so the popup sits
        // 86 dp left of and 3 dp above the anchor's lower-left corner.
        int widthOffset = ScreenUtils.dip2px(activity, 86.0);
        int offsetX = widthOffset;
        int offsetY = ScreenUtils.dip2px(activity, 3.0);
        MyLog.d("offsetX=" + offsetX);
        showAsDropDown(view, -offsetX, -offsetY);
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 1.0 is opaque and smaller values make it
        // translucent.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void setOkLisenter(onOkLisenter okLisenter) {
        OkLisenter = okLisenter;
    }
}

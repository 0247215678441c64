/*
 * Draws a pill-shaped switch with a white round knob on the left when off and on the right when
 * on. The track color also changes with the state. The constructor installs a click handler that
 * flips checked, redraws, and then passes the new state to the registered onClickCheckedListener,
 * if there is one. The state changes only by clicking. isChecked reports it.
 */
package com.quavetro.health.view.switchlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

//开关：点击切换选中状态并回调
public class SwitchView extends View {
    private boolean checked;
    private onClickCheckedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // Calling setOnClickListener on this view from outside replaces this handler and stops the
        // toggle.
        setOnClickListener(v -> {
            checked = !checked;
            invalidate();
            if (listener != null) {
                // The callback runs after the flip, so it receives the new state.
                listener.onClick(checked);
            }
        });
    }

    public void setOnClickCheckedListener(onClickCheckedListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        rectF.set(0, 0, w, h);
        paint.setColor(checked ? Color.parseColor("#FF7F1F") : Color.parseColor("#DDDDDD"));
        // A corner radius of h/2 rounds the short ends into full semicircles.
        canvas.drawRoundRect(rectF, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob radius is h/2 - 2, leaving a 2px margin. For example, with w 100 and h 40 the
        // knob is centered at x 20 when off and x 80 when on, with radius 18.
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }

    public interface onClickCheckedListener {
        void onClick(boolean isChecked);
    }
}

/*
 * Builds a settings row in code, with a vertical title-and-hint column on the left and a switch at
 * its natural size on the right. The switch's own change callback is wrapped so that listeners
 * receive this row rather than the inner Switch, which lets one listener tell several rows apart.
 * Callers fill the text through the exposed TextViews and set the state with setCheck.
 */
package cn.telnofen.im.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A settings row: title and hint on the left, a switch on the right. A change of the switch is
 * reported with this view.
 */
public class SwitchItemView extends LinearLayout {
    private final TextView tvTitle;
    private final TextView tvHint;
    private final Switch switchItem;
    private OnCheckedChangeListener listener;

    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        tvTitle = new TextView(context);
        tvHint = new TextView(context);
        texts.addView(tvTitle);
        texts.addView(tvHint);
        // Width 0 with weight 1 gives the text column all the width the switch leaves, keeping the
        // switch at the right edge.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        switchItem = new Switch(context);
        addView(switchItem, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        switchItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The null check lets the switch be toggled before any listener has been set.
            if (listener != null) {
                listener.onCheckedChanged(this, isChecked);
            }
        });
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvHint() {
        return tvHint;
    }

    public Switch getSwitch() {
        return switchItem;
    }

    /**
     * Goes through Switch.setChecked, so when the state actually changes the registered listener
     * fires here too, not only on a user tap.
     */
    public void setCheck(boolean checked) {
        switchItem.setChecked(checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchItemView buttonView, boolean isChecked);
    }
}

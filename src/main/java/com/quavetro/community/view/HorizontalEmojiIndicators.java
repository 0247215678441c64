/*
 * setIndicatorCount rebuilds the dots from scratch and selects the first. setCurrent then
 * recolours every dot so that only the one at the given index is dark.
 */
package com.quavetro.community.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page of the emoji panel; the current page's dot is dark.
 */
public class HorizontalEmojiIndicators extends LinearLayout {

    public HorizontalEmojiIndicators(Context context) {
        this(context, null);
    }

    public HorizontalEmojiIndicators(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setIndicatorCount(int count) {
        removeAllViews();
        // Converts 6dp to pixels with the display density, so for example density 3 gives 18 px.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            // Half a dot's width on each side leaves one full dot width between neighbours.
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        setCurrent(0);
    }

    /**
     * An index outside 0..count-1 leaves every dot light. Each call creates a new oval drawable
     * for every dot.
     */
    public void setCurrent(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == index ? 0xFF666666 : 0xFFCCCCCC);
            getChildAt(i).setBackground(d);
        }
    }
}

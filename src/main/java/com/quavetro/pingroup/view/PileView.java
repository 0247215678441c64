/*
 * Lays visible children out left to right in one row, each one after the first pulled left by a
 * third of its own measured width so that it overlaps the one before. onMeasure adds up those
 * overlapped widths and the tallest height, plus padding. onLayout repeats the same arithmetic to
 * place each child, so the two methods must stay in step.
 */
package com.quavetro.pingroup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 头像堆叠: lays its children in one row, each one overlapping the previous one by a third of its
 * width.
 */
public class PileView extends ViewGroup {

    public PileView(Context context) {
        this(context, null);
    }

    public PileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and do not count as the first child.
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The first visible child counts in full, and each later one adds two thirds of its
            // width, rounded by integer division: three 48px children give 48 + 32 + 32 = 112.
            width += width == 0 ? w : w - w / 3;
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (!first) {
                // Pulls this child back over the previous one by a third of its own width. With
                // 48px children, the second starts at 32 and the third at 64, ending at 112 as
                // measured.
                left -= w / 3;
            }
            // Every child is aligned to the top padding, not centred, whatever its height.
            child.layout(left, getPaddingTop(), left + w, getPaddingTop() + child.getMeasuredHeight());
            left += w;
            first = false;
        }
    }
}

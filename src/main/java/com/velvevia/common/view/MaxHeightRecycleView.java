/*
 * RecyclerView that limits its measured height. When maxHeight is positive, onMeasure replaces the
 * incoming height spec with an AT_MOST spec of that size. Otherwise it measures normally.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * des   限制recyclerView的高度
 */
public class MaxHeightRecycleView extends RecyclerView {

    /**
     * The value is in px, and -1 or any other non-positive value turns the limit off.
     */
    private int maxHeight = -1;


    public MaxHeightRecycleView(Context context) {
        super(context);
    }

    public MaxHeightRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxHeightDensity(int maxHeightDp) {
        // For example, 200 dp at density 2.75 gives 550 px. The int cast drops any fraction.
        this.maxHeight = (int) (maxHeightDp * getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // While the limit is on, the parent's height mode is discarded, so even an exact height
        // becomes at most maxHeight.
        int hSpec = maxHeight > 0
                ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                : heightSpec;

        super.onMeasure(widthSpec, hSpec);
    }
}

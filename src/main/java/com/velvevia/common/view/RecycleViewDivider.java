/*
 * Draws a thin horizontal bar under each visible RecyclerView child as an item decoration. The
 * constructors store the context and optional left and right insets, then build the paint once.
 * onDraw reuses that paint on every pass and runs the height and insets through ScreenUtils.dip2px
 * each time. No item offset is reserved, so each bar is painted over whatever lies directly below
 * its child rather than in a gap of its own.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

//为RecycleView添加分割线
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Created once in initPaint with the colour resource R.color.linef2f2f2; onDraw skips drawing
     * while it is null.
     */
    Paint mPaint;
    private Context mContext;
    /**
     * Bar height in dp, passed through ScreenUtils.dip2px at draw time together with leftSpace and
     * rightSpace.
     */
    private double mDividerHeight = 0.5;
    private int leftSpace = 0;
    private int rightSpace = 0;

    public RecycleViewDivider(Context mContext) {
        this.mContext = mContext;
        initPaint();
    }


    /**
     * A single inset is applied to both sides, e.g. 16 gives a 16 dp inset on the left and on the
     * right.
     */
    public RecycleViewDivider(Context mContext, int leftSpace) {
        this.mContext = mContext;
        this.leftSpace = leftSpace;
        this.rightSpace = leftSpace;
        initPaint();
    }

    public RecycleViewDivider(Context mContext, int leftSpace, int rightSpace) {
        this.mContext = mContext;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        initPaint();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the default offsets are kept, so rows get no extra space for the bar.
        super.getItemOffsets(outRect, view, parent, state);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(this.mContext, R.color.linef2f2f2));
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int left = parent.getPaddingLeft();
        // The bar spans the parent's content area between its paddings, and the dp insets are then
        // subtracted from each end.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts just below the child's bottom margin, so it does not overlap the
            // margin area.
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + ScreenUtils.dip2px(this.mContext, mDividerHeight);
            if (null != mPaint) {
                c.drawRect(
                        left + ScreenUtils.dip2px(this.mContext, leftSpace),
                        top,
                        right - ScreenUtils.dip2px(this.mContext, rightSpace),
                        bottom, mPaint
                );
            }
        }
    }

}

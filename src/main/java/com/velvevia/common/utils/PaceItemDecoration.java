/*
 * Adds vertical spacing to RecyclerView items by adapter position. The first item gets top above
 * it and middle below, inner items get middle below, and the last item gets bottom below. Sizes
 * are given in dp and converted to pixels through ScreenUtils on every offset query.
 */
package com.velvevia.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Describe:  RecycleView 有分割线
 *
 */

public class PaceItemDecoration extends RecyclerView.ItemDecoration {
    private final Context mContext;
    private final int top;
    private final int middle;
    private final int bottom;

    public PaceItemDecoration(Context context, int top, int middle, int bottom) {
        mContext = context;
        this.top = top;
        this.middle = middle;
        this.bottom = bottom;
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // For a view being removed, the position is NO_POSITION (-1), which matches no branch, so
        // that view keeps the zero offsets set by super. With a single item, position 0 takes the
        // first branch, so it gets top and middle and never bottom.
        int mPosition = parent.getChildAdapterPosition(view);
        if (mPosition == 0) {
            //第一个：上边距 top，下边距 middle
            outRect.set(0, ScreenUtils.dip2px(mContext, top), 0, ScreenUtils.dip2px(mContext, middle));
        } else if (mPosition > 0 && mPosition < parent.getAdapter().getItemCount() - 1) {
            //中间的：下边距 middle
            outRect.set(0, 0, 0, ScreenUtils.dip2px(mContext, middle));
        } else if (mPosition == parent.getAdapter().getItemCount() - 1) {
            //最后一个：下边距 bottom
            outRect.set(0, 0, 0, ScreenUtils.dip2px(mContext, bottom));
        }
    }


}

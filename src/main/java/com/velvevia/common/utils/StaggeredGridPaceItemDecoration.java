/*
 * Gives every item in a staggered grid a right gap of spaceRight and a bottom gap of spaceButtom,
 * and doubles the bottom gap for the last adapter item. The left offset is always zero. Both
 * values are used as raw pixels, with no dp conversion.
 */
package com.velvevia.common.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Describe:  瀑布流布局时，recycleview的自定义分割线
 */
public class StaggeredGridPaceItemDecoration extends RecyclerView.ItemDecoration {
    //item的bottomh和item左右的间隔
    private final int spaceButtom;
    private final int spaceRight;

    public StaggeredGridPaceItemDecoration( int spaceButtom, int spaceRight) {
        this.spaceButtom = spaceButtom;
        this.spaceRight=spaceRight;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast requires the RecyclerView to use StaggeredGridLayoutManager; any other layout
        // params type throws ClassCastException here.
        StaggeredGridLayoutManager.LayoutParams param= (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int  spanIndex=param.getSpanIndex();

        int position = parent.getChildAdapterPosition(view);
        // Example: with spaceButtom 10 and 20 items, position 19 gets a bottom of 20 and every
        // other position gets 10. A removed view has position -1, so it falls through to the else
        // branch.
        if (position==parent.getAdapter().getItemCount()-1){
            outRect.left=0;
            outRect.right=spaceRight;
            outRect.bottom=spaceButtom*2;
        }else {
            outRect.left=0;
            outRect.right=spaceRight;
            outRect.bottom=spaceButtom;
        }

    }
}

package com.velvevia.common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps (in dp) between the cells of a grid, none at its outer edges.
 */
public class GridePaceItemDecoration extends RecyclerView.ItemDecoration {
    private final Context mContext;
    private final int space;

    public GridePaceItemDecoration(Context context, int space) {
        mContext = context;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int px = ScreenUtils.dip2px(mContext, space);
        int column = position % spanCount;
        outRect.left = column * px / spanCount;
        outRect.right = px - (column + 1) * px / spanCount;
        if (position >= spanCount) {
            outRect.top = px;
        }
    }
}

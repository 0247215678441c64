/*
 * Sets only left and right offsets on RecyclerView items, giving 8dp before the first item and 8dp
 * after every item. Offsets are converted from dp to pixels on every call through
 * ScreenUtils.dip2px with the stored context.
 */
package com.quavetro.health.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.utils.ScreenUtils;

public class PaceItemDecoration8 extends RecyclerView.ItemDecoration {

    private final Context mContext;

    public PaceItemDecoration8(Context context) {
        mContext = context;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        // Only position 0 differs, by adding its left gap; the last-item branch gives the same 8dp
        // right offset as the middle items, and a NO_POSITION view (-1) also gets 8dp.
        if (itemPosition == 0) {
            outRect.set(ScreenUtils.dip2px(mContext, 8),0,ScreenUtils.dip2px(mContext, 8),0);
        } else if (itemPosition == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0,0,ScreenUtils.dip2px(mContext, 8),0);
        } else {
            outRect.set(0,0,ScreenUtils.dip2px(mContext, 8),0);
        }
    }
}

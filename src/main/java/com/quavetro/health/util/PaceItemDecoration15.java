/*
 * Sets only left and right offsets on RecyclerView items, putting 15dp before the first item, 8dp
 * after each middle item and 15dp after the last. Offsets are converted from dp to pixels on every
 * call through ScreenUtils.dip2px with the stored context.
 */
package com.quavetro.health.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.utils.ScreenUtils;

public class PaceItemDecoration15 extends RecyclerView.ItemDecoration {

    private final Context mContext;

    public PaceItemDecoration15(Context context) {
        mContext = context;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // For a view being removed, this can be NO_POSITION (-1), which falls through to the else
        // branch and gets the 8dp right gap.
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 0) {
            outRect.set(ScreenUtils.dip2px(mContext, 15),0,ScreenUtils.dip2px(mContext, 8),0);
        } else if (itemPosition == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0,0,ScreenUtils.dip2px(mContext, 15),0);
        } else {
            outRect.set(0,0,ScreenUtils.dip2px(mContext, 8),0);
        }
    }
}

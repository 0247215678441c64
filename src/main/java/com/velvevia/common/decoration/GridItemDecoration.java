/*
 * Gives each cell of a RecyclerView grid its share of the gaps between columns, plus a gap below
 * each row, and paints those gaps in one colour. getItemOffsets derives a cell's column and row
 * from its adapter position and the GridLayoutManager span count. onDraw calls getItemOffsets
 * again for each visible child to find the strips it paints. Sizes and colour are fixed when
 * Builder.build runs, and a Builder value left unset stays 0.
 */
package com.velvevia.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines between cells of a grid list: horizontal and vertical gaps from dimension resources,
 * painted in a colour; the gap under the last row only when showLastLine.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        this.horizontalSpan = horizontalSpan;
        this.verticalSpan = verticalSpan;
        this.showLastLine = showLastLine;
        paint.setColor(color);
    }

    /**
     * A layout manager that is not a GridLayoutManager counts as a single column, which gives no
     * side gaps.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private boolean isLastRow(int position, int spanCount, int count) {
        // Ceiling division. With 7 items and 3 columns, rows = (7 + 2) / 3 = 3, so positions 6 to
        // 8 are in the last row: position 6 gives 6 / 3 = 2, which equals rows - 1.
        int rows = (count + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, or a missing adapter, keeps the offsets it was given.
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) return;
        int spanCount = spanCount(parent);
        // The column is position % spanCount, which counts each item as exactly one cell.
        int column = position % spanCount;
        // Splits horizontalSpan so that the right share of one column plus the left share of the
        // next always add up to one full gap. With a 30 px gap and 3 columns the (left, right)
        // shares are (0, 20), (10, 10) and (20, 0), so the outer edges get 0.
        outRect.left = column * horizontalSpan / spanCount;
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount;
        boolean last = isLastRow(position, spanCount, parent.getAdapter().getItemCount());
        // The last row gets a bottom gap only when showLastLine is set; every other row always
        // gets one.
        outRect.bottom = !last || showLastLine ? verticalSpan : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            // Offsets are computed afresh for each child, so the painted strips match the space
            // getItemOffsets reserved.
            getItemOffsets(offsets, child, parent, state);
            // The bottom strip spans the child's width plus its left and right shares, and the
            // second rectangle fills the right share beside the child.
            c.drawRect(child.getLeft() - offsets.left, child.getBottom(),
                    child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), paint);
        }
    }

    /**
     * Holds a Context so setters can take resource ids and convert them to pixels and colours.
     */
    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        /** gap between columns, a dimension resource */
        public Builder setHorizontalSpan(int dimenRes) {
            // getDimensionPixelSize converts the dimension resource to a whole number of pixels.
            horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** gap between rows, a dimension resource */
        public Builder setVerticalSpan(int dimenRes) {
            verticalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            // Resolves the colour resource to an ARGB int for the Paint. An unset colour stays 0,
            // which Android treats as fully transparent.
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            showLastLine = show;
            return this;
        }

        public GridItemDecoration build() {
            // The current field values are copied into the decoration, so changing the Builder
            // afterwards does not affect a decoration already built.
            return new GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine);
        }
    }
}

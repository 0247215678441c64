package com.quavetro.pingroup.util;

import android.content.Context;

import com.velvevia.common.utils.PaceItemDecoration;

/**
 * RecycleView 间距: the same space (dp) above the first item, between items and below the last.
 */
public class PaceItemDecoration12 extends PaceItemDecoration {

    public PaceItemDecoration12(Context context, int space) {
        super(context, space, space, space);
    }
}

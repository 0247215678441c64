/*
 * A pager tab title that switches between a larger bold face when selected and a smaller normal
 * face when deselected. Both sizes can be passed in the constructor; otherwise the defaults of 15
 * and 14 apply.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class SelectBigPagerTitleView extends ColorTransitionPagerTitleView {
    private final Context mContext;
    /**
     * setTextSize with one argument takes scaled pixels (sp), so these values are sp sizes.
     */
    private int selectTextSize = 15;
    private int textSize = 14;

    public SelectBigPagerTitleView(Context context) {
        super(context);
        mContext = context;
    }

    public SelectBigPagerTitleView(Context context, int selectTextSize, int textSize) {
        super(context);
        mContext = context;
        this.selectTextSize = selectTextSize;
        this.textSize = textSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(selectTextSize);
        setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(textSize);
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

    }
}

/*
 * Adapts GridTextBean items into item_home_tap tiles and sets each tile's width from the screen
 * width and the column count passed at construction.
 */
package com.quavetro.user.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.user.R;
import com.quavetro.user.bean.GridTextBean;
import com.velvevia.common.utils.ScreenUtils;

import java.util.List;

/**
 * Tiles in a horizontal row: icon above name, each tile a 1/columns share of the screen width.
 */
public class HomeTapAdapter extends BaseQuickAdapter<GridTextBean, BaseViewHolder> {
    /**
     * Divides the screen width, so it must not be zero.
     */
    private final int columns;

    public HomeTapAdapter(List<GridTextBean> data, int columns) {
        super(R.layout.item_home_tap, data);
        this.columns = columns;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GridTextBean gridTextBean) {
        ViewGroup.LayoutParams params = baseViewHolder.itemView.getLayoutParams();
        // Integer division: a 1080-pixel screen with columns 4 gives 270 per tile. With columns 7
        // it gives 154, leaving 2 pixels unused. With columns 0 it throws ArithmeticException.
        params.width = ScreenUtils.getScreenWidth(mContext) / columns;
        // Setting the params back asks for a new layout, so the width also applies to a recycled
        // tile.
        baseViewHolder.itemView.setLayoutParams(params);
        ImageView iv = baseViewHolder.getView(R.id.iv);
        // getIcon is used as a drawable resource id, not a URL.
        iv.setImageResource(gridTextBean.getIcon());
        baseViewHolder.setText(R.id.tvName, gridTextBean.getName());
    }
}

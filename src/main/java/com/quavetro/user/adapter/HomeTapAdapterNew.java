/*
 * Adapts GridTextBean items into item_home_tap tiles, setting each icon from a drawable resource
 * id and each label from the bean's name, with the tile width left as the layout gives it.
 */
package com.quavetro.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.user.R;
import com.quavetro.user.bean.GridTextBean;

import java.util.List;

/**
 * The shortcut tiles of the home page: icon above name.
 */
public class HomeTapAdapterNew extends BaseQuickAdapter<GridTextBean, BaseViewHolder> {
    public HomeTapAdapterNew(List<GridTextBean> data) {
        super(R.layout.item_home_tap, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GridTextBean gridTextBean) {
        ImageView iv = baseViewHolder.getView(R.id.iv);
        // getIcon must be a valid drawable resource id, or setImageResource cannot load it.
        iv.setImageResource(gridTextBean.getIcon());
        baseViewHolder.setText(R.id.tvName, gridTextBean.getName());
    }
}

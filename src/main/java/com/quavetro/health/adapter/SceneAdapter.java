/*
 * Shows DressBean items in item_scene cells, like the image grid. Here the cell keeps the width
 * its layout gives it and the image gets rounded corners. The image is looked up from the item
 * code, and the background marks the selected item.
 */
package com.quavetro.health.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.bean.DressBean;
import com.quavetro.health.util.DressUpUtil;
import com.velvevia.common.image.glide.RoundedCornersTransform;

import java.util.List;

public class SceneAdapter extends BaseQuickAdapter<DressBean, BaseViewHolder> {

    public SceneAdapter(List<DressBean> data) {
        super(R.layout.item_scene, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DressBean item) {
        FrameLayout flBody = helper.getView(R.id.fl_body);
        ImageView iv = helper.getView(R.id.iv);
        // Setting either background on every bind clears the selection look left by a reused cell.
        flBody.setBackgroundResource(item.is_select?R.drawable.dressup_selecct_bg:R.drawable.dressup_selecct_bg_);
        // A new 6.0F corner transform is built on each bind and applied to this one image load
        // only.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(6.0F);
        Glide.with(mContext)
                .load(DressUpUtil.getSrc(item.code))
                .dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(roundedCornersTransform)
                .into(iv);
    }
}

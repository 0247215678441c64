/*
 * Shows DressBean items in item_scene cells. Each cell is sized to a third of the usable screen
 * width, shows an image looked up from the item code, and has a background that marks the selected
 * item.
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
import com.velvevia.common.utils.ScreenUtils;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<DressBean, BaseViewHolder> {

    public ImageAdapter(List<DressBean> data) {
        super(R.layout.item_scene, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DressBean item) {
        FrameLayout flBody = helper.getView(R.id.fl_body);
        ImageView iv = helper.getView(R.id.iv);
        // The width is the screen width less 15dp twice and 8dp twice, split three ways by integer
        // division. At 1080 px, with dip2px giving 90 and 48, the width is (1080-90-48)/3 = 314.
        flBody.getLayoutParams().width = (ScreenUtils.getScreenWidth(mContext)
                - ScreenUtils.dip2px(mContext,15*2)
                - ScreenUtils.dip2px(mContext,8*2))/3;
        // Both backgrounds are set explicitly, so a reused cell drops the selection look of its
        // previous item.
        flBody.setBackgroundResource(item.is_select?R.drawable.dressup_selecct_bg:R.drawable.dressup_selecct_bg_);
        Glide.with(mContext)
                .load(DressUpUtil.getSrc(item.code))
                .dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .into(iv);
    }
}

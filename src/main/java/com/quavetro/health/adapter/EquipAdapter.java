/*
 * Renders a dress-up item cell with an image looked up from the item code, a name, a validity text
 * and a usage badge. The cell background changes when the item is selected.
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

public class EquipAdapter extends BaseQuickAdapter<DressBean, BaseViewHolder> {

    public EquipAdapter(List<DressBean> data) {
        super(R.layout.item_equip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DressBean item) {
        FrameLayout fl_body = helper.getView(R.id.fl_body);
        ImageView iv = helper.getView(R.id.iv);
        // DressUpUtil.getSrc maps the item code to the load source; the default goods image covers
        // both loading and failure.
        Glide.with(mContext).load(DressUpUtil.getSrc(item.code)).dontAnimate().placeholder(R.mipmap.icon_good_default).error
                (R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(6)).into(iv);

        // useStatus 1, 0 and 2 each show their own badge alone; any other value hides all three.
        helper.setVisible(R.id.rtv_user, item.useStatus == 1)
                .setVisible(R.id.rtv_no_user, item.useStatus == 0)
                .setVisible(R.id.rtv_expired, item.useStatus == 2)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_time, item.validityDesc);

        // is_select switches between the two dressup_selecct backgrounds to mark the chosen item.
        fl_body.setBackgroundResource(item.is_select ? R.drawable.dressup_selecct_bg : R.drawable.dressup_selecct_bg_);
    }
}

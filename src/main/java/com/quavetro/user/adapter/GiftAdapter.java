/*
 * Adapts a list of GiftBean into item_gift rows, loading each bean's image URL with Glide into the
 * row's image view.
 */
package com.quavetro.user.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.user.R;
import com.velvevia.common.bean.GiftBean;
import com.velvevia.common.image.glide.RoundedCornersTransform;

import java.util.List;

/**
 * Gift entries of the home and mine pages: one rounded image each, bg_shop_gift until it loads.
 */
public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    public GiftAdapter(List<GiftBean> data) {
        // Every row is inflated from item_gift, and the list passed in becomes the adapter's data.
        super(R.layout.item_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GiftBean giftBean) {
        ImageView iv = baseViewHolder.getView(R.id.iv);
        // Rows are recycled, so into(iv) replaces any earlier Glide request on that view, and a
        // late image cannot land in a reused row. Placeholder and error use the same drawable, so
        // a failed load looks the same as one still loading.
        Glide.with(mContext)
                .load(giftBean.getImageUrl())
                .placeholder(R.drawable.bg_shop_gift)
                .error(R.drawable.bg_shop_gift)
                .transform(new RoundedCornersTransform(12f))
                .into(iv);
    }
}

/*
 * Binds one prize to an item_golden_prize row as an image and a name.
 */
package com.quavetro.reward.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.reward.R;
import com.quavetro.reward.bean.EggPrize;

import java.util.List;

public class GoldenPrizeAdapter extends BaseQuickAdapter<EggPrize, BaseViewHolder> {
    public GoldenPrizeAdapter(List<EggPrize> data) {
        super(R.layout.item_golden_prize, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EggPrize prize) {

        ImageView iv = (ImageView) helper.getView(R.id.iv);
        // The default goods icon covers both the loading state and a failed or missing image URL.
        // No crop is applied, unlike the avatars in EggRankListAdapter.
        Glide.with(mContext)
                .load(prize.imageUrl)
                .dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .into(iv);
        helper.setText(R.id.name,prize.prizeName);
    }


}

/*
 * Binds one winner of a session to an item_rank row, showing avatar, name, phone, member level and
 * prize. The rank shown comes from the row's position in the list, not from the prize data, so the
 * list order must already be the ranking.
 */
package com.quavetro.reward.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.reward.R;
import com.quavetro.reward.bean.EggSessionPrize;

import java.util.List;

public class EggRankListAdapter  extends BaseQuickAdapter<EggSessionPrize, BaseViewHolder> {
    public EggRankListAdapter(List<EggSessionPrize> data) {
        super(R.layout.item_rank, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EggSessionPrize prize) {
        ImageView rankImage = (ImageView) helper.getView(R.id.rankImage);
        ImageView iv = (ImageView) helper.getView(R.id.iv);
        TextView rankNum = (TextView) helper.getView(R.id.rankNum);
        // The default user icon serves both while loading and when the photo fails or is missing,
        // and the result is cropped to a circle.
        Glide.with(mContext)
                .load(prize.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(iv);
        // The phone number goes into the tvcount view, and the prize text is prefixed with "中奖",
        // meaning "won".
        helper.setText(R.id.tvName, prize.userName)
                .setText(R.id.tvcount,prize.phone)
                .setText(R.id.level,prize.memberLevelName)
                .setText(R.id.setpCount, "中奖"+prize.prizeName);

        // Binding positions are 0-based, so position 0 becomes rank 1. A row without a position
        // (-1) would get rank 0 and fall through to the default case.
        int pos = helper.getBindingAdapterPosition();
        int indexPos = pos+1;
        // Ranks 1 to 3 show a medal image and hide the number, and later ranks do the reverse.
        // INVISIBLE keeps the hidden view's space, so row layout stays the same either way.
        switch (indexPos){
            case 1:
                rankImage.setVisibility(View.VISIBLE);
                rankNum.setVisibility(View.INVISIBLE);
                rankImage.setBackgroundResource(R.mipmap.ic_rank_1);
                break;
            case 2:
                rankImage.setVisibility(View.VISIBLE);
                rankNum.setVisibility(View.INVISIBLE);
                rankImage.setBackgroundResource(R.mipmap.ic_rank_2);
                break;
            case 3:
                rankImage.setVisibility(View.VISIBLE);
                rankNum.setVisibility(View.INVISIBLE);
                rankImage.setBackgroundResource(R.mipmap.ic_rank_3);
                break;
            default:
                rankImage.setVisibility(View.INVISIBLE);
                rankNum.setVisibility(View.VISIBLE);
                rankNum.setText(indexPos + "");
                break;
        }


    }
}

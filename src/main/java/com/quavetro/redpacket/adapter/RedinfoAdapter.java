/*
 * Shows who received a lucky red packet, with one avatar and amount per row; unlike
 * RedRecordAdapter it binds no name or time.
 */
package com.quavetro.redpacket.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.GetLuckyRedPacketDetailResult;

import java.util.List;

public class RedinfoAdapter extends BaseQuickAdapter<GetLuckyRedPacketDetailResult.ReceiveUserList, BaseViewHolder> {
    
    public RedinfoAdapter(List<GetLuckyRedPacketDetailResult.ReceiveUserList> data) {
        super(R.layout.item_red_info, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, GetLuckyRedPacketDetailResult.ReceiveUserList item) {
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        // dontAnimate turns off Glide's crossfade, so a recycled row swaps avatars without a fade,
        // and both placeholder and error use the default user icon.
        Glide.with(mContext).load(item.userPhoto).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop()).into(ivUserHead);
        // Concatenation with the unit turns the amount into text before setText.
        helper.setText(R.id.num, item.receiveAmount + "元");
    }
}

/*
 * Lists the users who received a red packet. Each row shows a circle-cropped avatar with the
 * default user icon as placeholder and error image, the user's name, the receive time formatted to
 * the second, and the amount with a leading plus sign and the 元 unit.
 */
package com.quavetro.redpacket.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.RedPacketReceiveUserResult;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class RedRecordAdapter extends BaseQuickAdapter<RedPacketReceiveUserResult.ReceiveUserList, BaseViewHolder> {
    
    public RedRecordAdapter(List<RedPacketReceiveUserResult.ReceiveUserList> data) {
        super(R.layout.item_red_record, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, RedPacketReceiveUserResult.ReceiveUserList item) {
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        Glide.with(mContext).load(item.userPhoto).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop()).into(ivUserHead);
        // receiveAmount is appended through string concatenation, so its digits appear exactly as
        // the field's value converts to text.
        helper.setText(R.id.username, item.userName)
                .setText(R.id.time, TimeUtil.timestamp2DateString(item.receiveTime, "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.amount, "+" + item.receiveAmount + "元");
    }
}

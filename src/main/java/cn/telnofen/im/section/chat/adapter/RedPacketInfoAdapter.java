/*
 * Fills each row of im_item_red_packet_receive from one receive record: a circle-cropped avatar,
 * the user's name, the receive time as a date-time, and the amount.
 */
package cn.telnofen.im.section.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

import cn.telnofen.im.R;
import cn.telnofen.im.bean.RedPacketReceiveRecordResult;

/**
 * Who took a chat red packet: avatar, name, when, and how much.
 */
public class RedPacketInfoAdapter extends BaseQuickAdapter<RedPacketReceiveRecordResult, BaseViewHolder> {

    public RedPacketInfoAdapter(List<RedPacketReceiveRecordResult> data) {
        super(R.layout.im_item_red_packet_receive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketReceiveRecordResult item) {
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        // The default user icon shows while loading and when the photo can't be loaded.
        // dontAnimate turns off the fade as rows are rebound.
        Glide.with(mContext).load(item.userPhoto).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop()).into(ivUserHead);
        helper.setText(R.id.tv_name, item.userName);
        helper.setText(R.id.tv_time, TimeUtil.timestamp2DateTimeNormal(item.receiveTime));
        // Plain concatenation with no number formatting, so an amount of 12 shows as 12元.
        helper.setText(R.id.num, item.receiveAmount + "元");
    }
}

/*
 * Shows one bidder per item_auction_record2 row: Glide loads the avatar into a round image, and
 * the text fields carry name, phone, status, amount and bid time.
 */
package com.velvevia.area.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.area.R;
import com.velvevia.area.bean.BidderBean;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class AuctionRecordAdapter2 extends BaseQuickAdapter<BidderBean, BaseViewHolder> {

    public AuctionRecordAdapter2(List<BidderBean> data) {
        super(R.layout.item_auction_record2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidderBean item) {
        ImageView headImage = helper.getView(R.id.iv_user_head);
        // The request is tied to the adapter's context; CircleCrop trims the image to a circle,
        // and dontAnimate makes a recycled row switch images without a fade.
        Glide.with(mContext).load(item.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)//加载成功之前占位图
                .error(com.velvevia.resource.R.mipmap.icon_user_default)//加载错误之后的错误图
                .transform(new CircleCrop())
                .into(headImage);

        // The time pattern shows month and day, then the time to the second, with no year, unlike
        // the other lists in this package.
        helper.setText(R.id.tv_user_name, item.userName)
                .setText(R.id.tv_phone, item.phone)
                .setText(R.id.tv_status_str, item.statusName)
                .setText(R.id.tv_amount, item.amount)
                .setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.createTime, "MM月dd日 HH:mm:ss"));
    }
}

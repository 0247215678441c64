/*
 * Fills the member rows nested inside each rebate order with a divider, nickname, status text,
 * paid amount, rebate amount and a circle-cropped avatar.
 */
package com.quavetro.pingroup.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.RebateListResult;

import java.util.List;

public class PinGroupUserAdapter extends BaseQuickAdapter<RebateListResult.RebateRecordBean, BaseViewHolder> {
    public PinGroupUserAdapter(List<RebateListResult.RebateRecordBean> data) {
        super(R.layout.item_groupbuy_user, data);
    }

    /**
     * The divider shows on every row except the last. With three members, positions 0 and 1 show
     * it and position 2 does not. Amounts are cents concatenated as doubles, so 1500 reads "¥
     * 15.0".
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, RebateListResult.RebateRecordBean item) {
        //横线
        helper.setVisible(R.id.viewLine, (helper.getBindingAdapterPosition() < getItemCount() - 1) ? true : false)
                //昵称
                .setText(R.id.tvName, item.provideName)
                //状态描述
                .setText(R.id.tvStatus, item.statusDesc)
                //实付款
                .setText(R.id.tvPayPrice, "实付款  ¥ " + item.actualPayment / 100.0)
                //返利金额
                .setText(R.id.tvAmount, "¥ " + item.rebateAmount / 100.0);
        //头像
        ImageView ivUser = helper.getView(R.id.iv_user);
        // The avatar falls back to the default user icon while loading and on error, and
        // CircleCrop makes it round.
        Glide.with(mContext)
                .load(item.provideHeadimg)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(ivUser);
    }


}

/*
 * Turns each payment-channel entry into a list row: its logo, with a default icon while loading or
 * on failure, its name, and a checked or unchecked dot from is_select. Nothing here changes
 * is_select, so tap handling must update the items and refresh the list.
 */
package com.quavetro.exhibition.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.pay.PayTypeBean;

import java.util.List;

public class TicketPayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {

    public TicketPayTypeAdapter(List<PayTypeBean> data) {
        super(R.layout.item_exhibition_pay_type, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
        ImageView iconIv = helper.getView(R.id.viewIv);
        Glide.with(mContext)
                .load(item.logo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .into(iconIv);
        // Channel type 3 also shows the balance
        helper.setText(R.id.viewNameTv,
                item.channelType == 3 ? item.name + " (余额 ¥" + item.balance + ")" : item.name);
        ImageView radioDotIv = helper.getView(R.id.viewSelectIv);
        // Both icons are set explicitly because rows are recycled; setting only the checked icon
        // would leave stale checks on reused rows.
        radioDotIv.setImageResource(item.is_select ? com.velvevia.resource.R.drawable.std_check_normal
                : com.velvevia.resource.R.drawable.std_uncheck_normal);
    }


}

/*
 * Shows each payment channel as a row with its icon loaded by Glide, its name, and a check mark
 * when is_select is set. The bracketed balance text is always set, but it is visible only when
 * wayCode equals "HAD_QB_APP".
 */
package com.quavetro.clockin.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.clockin.R;
import com.quavetro.clockin.bean.PayTypeResult;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeResult, BaseViewHolder> {

    public PayTypeAdapter(List<PayTypeResult> data) {
        super(R.layout.item_clockin_pay_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeResult item) {
        ImageView ivType = helper.getView(R.id.ivType);
        Glide.with(mContext).load(item.iconUrl).dontAnimate().into(ivType);
        helper.setText(R.id.tvName, item.channelName)
                .setText(R.id.tvMoney, "(¥" + item.balanceMoney + ")")
                .setVisible(R.id.tvMoney, "HAD_QB_APP".equals(item.wayCode));
        ImageView iv = helper.getView(R.id.ivSelect);
        // This is set both ways on every bind so that recycled rows do not keep an old selection
        // mark.
        iv.setVisibility(item.is_select ? View.VISIBLE : View.GONE);
    }
}

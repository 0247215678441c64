/*
 * Shows withdrawal amount options, labelled in yuan. Each option's useFlag picks its background
 * and decides whether the marker icon shows.
 */
package com.velvevia.user.user.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.WithdrawBean;

import java.util.List;

public class WithdrawMoneyAdapter extends BaseQuickAdapter<WithdrawBean, BaseViewHolder> {

    public WithdrawMoneyAdapter(List<WithdrawBean> list) {
        super(R.layout.item_withdraw_money, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawBean item) {
        // The icon at R.id.iv shows only when useFlag is 2.
        helper.setText(R.id.tv, item.amount + "元")
                .setVisible(R.id.iv, item.useFlag == 2);

        TextView tv = helper.getView(R.id.tv);
        // Only useFlag 0, 1 and 2 set a background, each to its own drawable. Other values leave
        // the background as it was.
        if (item.useFlag == 0) {
            tv.setBackgroundResource(R.drawable.solid_05);
        } else if (item.useFlag == 1) {
            tv.setBackgroundResource(R.drawable.solid_03);
        } else if (item.useFlag == 2) {
            tv.setBackgroundResource(R.drawable.solid_04);
        }

    }
}

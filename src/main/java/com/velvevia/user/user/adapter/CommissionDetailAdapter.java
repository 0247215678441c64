/*
 * Binds commission detail rows, showing the description text, the creation time to the second, and
 * the amount as given.
 */
package com.velvevia.user.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.CommissionDetailBean;

import java.util.List;

public class CommissionDetailAdapter extends BaseQuickAdapter<CommissionDetailBean, BaseViewHolder> {

    public CommissionDetailAdapter(List<CommissionDetailBean> list) {
        super(R.layout.item_commission_detail, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionDetailBean item) {
        // createTime uses the same "yyyy-MM-dd HH:mm:ss" pattern through TimeUtil as the other
        // record adapters.
        helper.setText(R.id.tv_name, item.detail)
                .setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_amount,item.amount);

    }
}

/*
 * Shows application records in a list: BaseQuickAdapter inflates item_apply for each row and calls
 * convert to fill in the region, status, amount and creation time.
 */
package com.velvevia.area.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.area.R;
import com.velvevia.area.bean.ApplyRecord;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class ApplyAdapter extends BaseQuickAdapter<ApplyRecord, BaseViewHolder> {


    public ApplyAdapter(List<ApplyRecord> data) {
        super(R.layout.item_apply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyRecord item) {
        // The region reads province-city-area, so the names P, C and A give "P-C-A"; createTime is
        // formatted to the second.
        helper.setText(R.id.tv_area_name, item.provinceName + "-" + item.cityName + "-" + item.areaName)
                .setText(R.id.tv_area_status, item.statusName)
                .setText(R.id.tv_amount, item.amount)
                .setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd HH:mm:ss"));
    }
}

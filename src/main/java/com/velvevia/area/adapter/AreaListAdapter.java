/*
 * Fills item_area_list rows with each AreaBean's region and end time, and switches its transfer
 * controls by status code; taps on tv_to_transfer go to the caller's child-click listener.
 */
package com.velvevia.area.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.area.R;
import com.velvevia.area.bean.AreaBean;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class AreaListAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {


    public AreaListAdapter(List<AreaBean> data) {
        super(R.layout.item_area_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        // Status 1 shows only the to-transfer button, status 2 only the in-progress label, and any
        // other status neither; the divider shows on every row but the last, so with 3 items
        // positions 0 and 1 get it and position 2 does not.
        helper.setText(R.id.tv_area_name, item.provinceName + "-" + item.cityName + "-" + item.areaName)
                .setText(R.id.tv_end_time, TimeUtil.timestamp2DateString(item.endTime, "yyyy-MM-dd HH:mm:ss"))
                .setVisible(R.id.tv_to_transfer, item.status == 1)
                .setVisible(R.id.tv_transfer_ing, item.status == 2)
                .setVisible(R.id.view_line, helper.getBindingAdapterPosition() < (getItemCount() - 1))
                .addOnClickListener(R.id.tv_to_transfer);

    }
}

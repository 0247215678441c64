/*
 * Renders AreaBean items for a transfer-audit list, with each row showing the hyphen-joined region
 * and its statusName text.
 */
package com.velvevia.area.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.area.R;
import com.velvevia.area.bean.AreaBean;

import java.util.List;

public class AreaTransferAuditAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {


    public AreaTransferAuditAdapter(List<AreaBean> data) {
        super(R.layout.item_area_transfer_audit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        // No status code is read here, so the label text is shown as given and no child clicks are
        // registered.
        helper.setText(R.id.tv_area_name, item.provinceName + "-" + item.cityName + "-" + item.areaName)
                .setText(R.id.tv_status_str, item.statusName);


    }
}

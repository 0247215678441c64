/*
 * Lists AreaADBean items in item_area_list2 rows, each showing only the region as province, city
 * and area joined by hyphens.
 */
package com.velvevia.area.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.area.R;
import com.velvevia.area.bean.AreaADBean;

import java.util.List;

public class AreaListAdapter2 extends BaseQuickAdapter<AreaADBean, BaseViewHolder> {


    public AreaListAdapter2(List<AreaADBean> data) {
        super(R.layout.item_area_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaADBean item) {
        // String concatenation prints a null name as the text "null".
        helper.setText(R.id.tv_area_name, item.provinceName + "-" + item.cityName + "-" + item.areaName);
    }
}

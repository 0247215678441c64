/*
 * Draws each report type as a labelled chip whose text color and background follow the entity's
 * isSelected flag, which the hosting screen sets before calling notifyDataSetChanged.
 */
package com.quavetro.community.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.community.R;
import com.quavetro.community.bean.ReportTypeEntity;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportTypeEntity, BaseViewHolder> {
    public ReportAdapter(List<ReportTypeEntity> data) {
        super(R.layout.item_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTypeEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);

        tv_name.setText(item.name);

        // Both branches set color and background, so a recycled chip never keeps the look of the
        // item it showed before.
        if (item.isSelected) {
            tv_name.setTextColor(Color.parseColor("#ffffffff"));
            tv_name.setBackgroundResource(R.drawable.report_type_check_bg);
        } else {
            tv_name.setTextColor(Color.parseColor("#ff9e9e9e"));
            tv_name.setBackgroundResource(R.drawable.report_type_uncheck_bg);
        }

    }
}

/*
 * Renders report reasons as selectable chips: the name text, plus either white text on the checked
 * background or grey text on the unchecked one, depending on isSelected.
 */
package com.quavetro.redpacket.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.ReportTypeResult;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportTypeResult, BaseViewHolder> {
    
    public ReportAdapter(List<ReportTypeResult> data) {
        super(R.layout.item_report, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, ReportTypeResult item) {
        
        TextView tvName = helper.getView(R.id.tv_name);
        
        tvName.setText(item.name);
        
        // Both branches set colour and background, so a reused view never keeps the previous row's
        // selection look; flipping isSelected and refreshing is up to the caller.
        if (item.isSelected) {
            tvName.setTextColor(Color.parseColor("#ffffffff"));
            tvName.setBackgroundResource(R.drawable.report_type_check_bg);
        } else {
            tvName.setTextColor(Color.parseColor("#ff9e9e9e"));
            tvName.setBackgroundResource(R.drawable.report_type_uncheck_bg);
        }
        
    }
}

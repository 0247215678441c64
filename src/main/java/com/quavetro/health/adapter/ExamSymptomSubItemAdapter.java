/*
 * Draws one symptom option with its name and a tick icon that shows the item's is_select flag.
 */
package com.quavetro.health.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.bean.SymptomBean;

import java.util.List;

public class ExamSymptomSubItemAdapter extends BaseQuickAdapter<SymptomBean, BaseViewHolder> {

    public ExamSymptomSubItemAdapter(List<SymptomBean> data) {
        super(R.layout.symptom_sub_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SymptomBean item) {
        helper.setText(R.id.tv_name, item.name);
        ImageView iv = helper.getView(R.id.iv);
        // Green icon when selected, default icon otherwise; the outer adapter changes the flag and
        // calls notifyDataSetChanged to redraw.
        iv.setImageResource(item.is_select ? R.drawable.icon_select_green_16 : R.drawable.icon_select_default_16);
    }
}

/*
 * Renders one health-plan entry with its name and four advice sections: food, sport, ai suggestion
 * and attention. A section is hidden when its text is empty.
 */
package com.quavetro.health.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.bean.ReportDetailResult;

import java.util.List;

public class HealthReportAdapter extends BaseQuickAdapter<ReportDetailResult.PlanBean, BaseViewHolder> {

    public HealthReportAdapter(List<ReportDetailResult.PlanBean> data) {
        super(R.layout.item_health, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportDetailResult.PlanBean item) {
        // Text is set for every section first; hiding a section below does not stop its text being
        // assigned.
        helper.setText(R.id.name, item.name)
                .setText(R.id.food, item.food)
                .setText(R.id.sport, item.sport_suggest)
                .setText(R.id.aijiu, item.ai_suggest)
                .setText(R.id.other, item.attention);

        ConstraintLayout ctl_1 = helper.getView(R.id.ctl_1);
        // TextUtils.isEmpty treats null and "" alike, so a missing food value hides ctl_1 as GONE
        // and frees its space.
        ctl_1.setVisibility(TextUtils.isEmpty(item.food) ? View.GONE : View.VISIBLE);
        ConstraintLayout ctl_2 = helper.getView(R.id.ctl_2);
        // Each of the other sections follows the same rule: ctl_2 for sport, ctl_3 for the ai
        // suggestion and ctl_4 for attention.
        ctl_2.setVisibility(TextUtils.isEmpty(item.sport_suggest) ? View.GONE : View.VISIBLE);
        ConstraintLayout ctl_3 = helper.getView(R.id.ctl_3);
        ctl_3.setVisibility(TextUtils.isEmpty(item.ai_suggest) ? View.GONE : View.VISIBLE);
        ConstraintLayout ctl_4 = helper.getView(R.id.ctl_4);
        ctl_4.setVisibility(TextUtils.isEmpty(item.attention) ? View.GONE : View.VISIBLE);
    }
}

/*
 * Fills one exam-report row by inserting each report field into its own string-resource template.
 * Age, height and weight get their unit text appended before formatting.
 */
package com.quavetro.health.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.bean.ReportListResult;

import java.util.List;

public class ExamReportAdapter extends BaseQuickAdapter<ReportListResult.ReportBean, BaseViewHolder> {

    public ExamReportAdapter(List<ReportListResult.ReportBean> data) {
        super(R.layout.exam_item_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportListResult.ReportBean item) {
        TextView name = helper.getView(R.id.name);
        // Each template is read from the view's context, so the row's current resources are used.
        name.setText(String.format(name.getContext().getString(R.string.body_exam_name), item.name));
        TextView age = helper.getView(R.id.age);
        // The unit is concatenated first, so an age of 30 is passed to the template as "30岁".
        age.setText(String.format(age.getContext().getString(R.string.body_exam_age), item.age + "岁"));
        TextView sex = helper.getView(R.id.sex);
        sex.setText(String.format(sex.getContext().getString(R.string.body_exam_sex), item.gender));
        TextView height = helper.getView(R.id.body_height);
        // A height of 170 becomes "170cm" before it goes into the body_exam_height template.
        height.setText(String.format(height.getContext().getString(R.string.body_exam_height), item.height + "cm"));
        TextView weight = helper.getView(R.id.body_weight);
        weight.setText(String.format(weight.getContext().getString(R.string.body_exam_weight), item.weight + "kg"));
        TextView time = helper.getView(R.id.answer_time);
        // create_time_string is inserted as given; no date formatting happens here.
        time.setText(String.format(time.getContext().getString(R.string.body_exam_answer_time), item.create_time_string));
    }
}

/*
 * Renders each answer choice of a question as one text row. The row's background and text color
 * show whether that choice is selected.
 */
package com.quavetro.health.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.bean.SubjectListResult;

import java.util.List;

public class QuestionItemAdapter extends BaseQuickAdapter<SubjectListResult.AnswerBean, BaseViewHolder> {

    public QuestionItemAdapter(List<SubjectListResult.AnswerBean> data) {
        super(R.layout.exam_health_question_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectListResult.AnswerBean item) {
        // The label joins choose_index and answer with a single space between them.
        helper.setText(R.id.tv_question,item.choose_index+" "+item.answer);
        TextView tv = helper.getView(R.id.tv_question);
        // Selected choices get the true background and white text; the rest get the false
        // background and dark gray #323232.
        tv.setBackgroundResource(item.is_select?R.drawable.exam_bg_question_select_true:R.drawable.exam_bg_question_select_false);
        tv.setTextColor(Color.parseColor(item.is_select?"#FFFFFF":"#323232"));
    }
}

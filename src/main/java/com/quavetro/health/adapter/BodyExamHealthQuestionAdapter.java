/*
 * Binds each question's index and text, then builds a nested single-choice list of its answers.
 * Clicking an answer clears every is_select flag in that question, marks the clicked one and
 * redraws the nested list. It then records subject_detail_id and choose_index at the question's
 * position in the host activity's result_list and sets the same position of the activity's
 * answer_list to true. The context must be a BodyHealthQuestionAct, and both activity lists must
 * already have an entry for every question position.
 */
package com.quavetro.health.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.activity.BodyHealthQuestionAct;
import com.quavetro.health.bean.AnswerReqDto;
import com.quavetro.health.bean.SubjectListResult;

import java.util.List;

public class BodyExamHealthQuestionAdapter extends BaseQuickAdapter<SubjectListResult.SubjectBean, BaseViewHolder> {

    public BodyExamHealthQuestionAdapter(List<SubjectListResult.SubjectBean> data) {
        super(R.layout.item_health_question_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubjectListResult.SubjectBean item) {
        helper.setText(R.id.tv_title, item.subject_index + " " + item.question);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new nested adapter is created on every bind; the click listener captures this item and
        // holder, so it always edits the question currently shown in the row.
        QuestionItemAdapter adapter = new QuestionItemAdapter(item.answer_list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Clearing all answers before setting one enforces a single choice per question.
                for (SubjectListResult.AnswerBean answerBean : item.answer_list) {
                    answerBean.is_select = false;
                }
                item.answer_list.get(position).is_select = true;
                adapter.notifyDataSetChanged();

                List<AnswerReqDto.AnswerBean> result_list = ((BodyHealthQuestionAct) mContext).reqDto.result_list;
                // get throws if result_list was not pre-sized to the question count, because the
                // entry is updated in place rather than added.
                AnswerReqDto.AnswerBean answerBean = result_list.get(helper.getBindingAdapterPosition());
                answerBean.subject_detail_id = item.subject_detail_id;
                answerBean.choose_index = item.answer_list.get(position).choose_index;

                ((BodyHealthQuestionAct) mContext).answer_list.set(helper.getBindingAdapterPosition(), true);
            }
        });
    }
}

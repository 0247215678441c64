/*
 * Runs a paged questionnaire: each question fills one page of a horizontal RecyclerView driven by
 * MyLayoutManager. index tracks the current page and is kept in step by the page-selected
 * callback, the left and right buttons, and the jump grid. Each of these also updates the counter
 * text and swaps the next button for submit on the last page. initData sizes reqDto.result_list
 * and answer_list to one entry per question. check_answer reads result_list to decide between the
 * confirm dialog and the progress sheet. Once confirmed, the answers are posted and the report
 * screen opens for the same user, and this screen finishes.
 */
package com.quavetro.health.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavetro.health.R;
import com.quavetro.health.adapter.AnswerAdapter;
import com.quavetro.health.adapter.BodyExamHealthQuestionAdapter;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.AnswerReqDto;
import com.quavetro.health.bean.CreateReportResult;
import com.quavetro.health.bean.HealthBaseReqDto;
import com.quavetro.health.bean.PersonInfoBean;
import com.quavetro.health.bean.SubjectListResult;
import com.quavetro.health.databinding.ActHealthQuestionBinding;
import com.quavetro.health.dialog.AnswerFinishTipDialog;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.GsonUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.MyLayoutManager;
import com.velvevia.common.view.OnViewPagerListener;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 健康体检问题
 */
public class BodyHealthQuestionAct extends BaseActivity implements View.OnClickListener {
    ActHealthQuestionBinding mbinding;
    BodyExamHealthQuestionAdapter adapter;
    List<SubjectListResult.SubjectBean> mlist = new ArrayList<>();
    /**
     * Zero-based position of the visible question. The pager callback, the arrow buttons and the
     * grid all write it, so it has to stay within 0..mlist.size()-1.
     */
    private int index = 0;
    /**
     * Public so code outside this class can record answers. check_answer and submitData read
     * result_list from it.
     */
    public AnswerReqDto reqDto = new AnswerReqDto();

    private HealthBaseReqDto healthBaseReqDto;
    /**
     * Runs parallel to mlist: entry i being true counts question i as answered in the progress
     * sheet, which also hands this list to its grid adapter.
     */
    public List<Boolean> answer_list = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_health_question);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mbinding.setClickListener(this);
        MyLayoutManager mlayoutmanger = new MyLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mlayoutmanger.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            //index滑动到的位置
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                index = position;
                MyLog.d("滑动到位置:" + index);
                // On the last page the next button gives way to submit. Example: with 5 questions,
                // position 4 shows submit. With no questions, size-1 is -1 and never matches.
                if (index == mlist.size() - 1) {
                    mbinding.rtvRight.setVisibility(View.GONE);
                    mbinding.rtvSubmit.setVisibility(View.VISIBLE);
                } else {
                    mbinding.rtvRight.setVisibility(View.VISIBLE);
                    mbinding.rtvSubmit.setVisibility(View.GONE);
                }
                // The counter is one-based, so index 0 displays as question 1.
                mbinding.tvSubjectCount.setText("第" + (index + 1) + "题, 共" + mlist.size() + "题");
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

        });

        mbinding.recyclerView.setLayoutManager(mlayoutmanger);

        adapter = new BodyExamHealthQuestionAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);


    }

    @Override
    protected void initData() {

        reqDto.subject_id = getIntent().getStringExtra("subject_id");
        reqDto.pathology_id = getIntent().getStringExtra("pathology_id");
        reqDto.sign_index = getIntent().getStringExtra("sign_index");
        // A missing "card_id" extra falls back to 0.
        reqDto.card_id = getIntent().getIntExtra("card_id", 0);
        healthBaseReqDto = (HealthBaseReqDto) getIntent().getSerializableExtra("user");
        // Unchecked cast of the list passed by BodyExamSymptomActivity. If the extra is absent it
        // is null, and the addAll below throws.
        List<SubjectListResult.SubjectBean> subject_list = (List<SubjectListResult.SubjectBean>) getIntent().getSerializableExtra("subject_list");

        mlist.addAll(subject_list);
        adapter.notifyDataSetChanged();
        mbinding.tvSubjectCount.setText("第1题, 共" + mlist.size() + "题");
        //初始化答案list
        reqDto.result_list = new ArrayList<>();
        // One empty AnswerBean and one false flag per question, so that position i in both lists
        // lines up with question i in mlist.
        for (SubjectListResult.SubjectBean subjectBean : mlist) {
            reqDto.result_list.add(new AnswerReqDto.AnswerBean());
            answer_list.add(false);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        //向左
        if (id == R.id.rtv_left) {
            // On the first question the left button only shows a toast and leaves index unchanged.
            if (index == 0) {
                StyleToastUtil.showToastShort("当前已经是第1题");
                return;
            }
            index--;
            MyLog.d("点击到当前位置:" + index);
            mbinding.recyclerView.scrollToPosition(index);
            mbinding.tvSubjectCount.setText("第" + (index + 1) + "题, 共" + mlist.size() + "题");
            // Stepping back can never land on the last question, so next is always shown and
            // submit hidden.
            mbinding.rtvRight.setVisibility(View.VISIBLE);
            mbinding.rtvSubmit.setVisibility(View.GONE);
        //向右
        } else if (id == R.id.rtv_right) {
            // Guard that stops index from moving past the final question.
            if (index >= mlist.size() - 1) {
                return;
            }
            index++;
            MyLog.d("点击到当前位置:" + index);
            mbinding.recyclerView.scrollToPosition(index);
            mbinding.tvSubjectCount.setText("第" + (index + 1) + "题, 共" + mlist.size() + "题");
            // Submit appears only when this step reaches the last question. Earlier steps keep the
            // current button state.
            if (index == mlist.size() - 1) {
                mbinding.rtvRight.setVisibility(View.GONE);
                mbinding.rtvSubmit.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.rtv_submit || id == R.id.tv_submit) {
            // Submit is offered only when every answer has a detail id; otherwise the sheet shows
            // which questions are still open.
            if (check_answer()) {
                showFinishDialog();
            } else {
                showUnFinishDialog();
            }
        } else if (id == R.id.tv_subject_count) {
            showUnFinishDialog();
        }
    }

    private boolean check_answer() {
        for (AnswerReqDto.AnswerBean answerBean : reqDto.result_list) {
            // A subject_detail_id of 0 means unanswered, and any single zero blocks submission. An
            // empty result_list passes.
            if(answerBean.subject_detail_id==0) return false;
        }
        return true;
    }

    /**
     * Builds a fresh bottom sheet each time it opens, so its counts and grid reflect answer_list
     * at that moment.
     */
    private void showUnFinishDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_unfinish_answer, null);
        //初始化视图
        dialog.setContentView(view);
        TextView tv_title = view.findViewById(R.id.tv_title);

        int count_answer = 0;
        int count_unanswer = 0;

        // Example: with 10 flags of which 7 are true, the title reads 7 answered and 3 unanswered.
        for (Boolean aBoolean : answer_list) {
            if (aBoolean) {
                count_answer++;
            } else count_unanswer++;
        }
        tv_title.setText("已答题" + count_answer + "个，未答题" + count_unanswer + "个");

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        // This local adapter hides the field of the same name. It displays answer_list in a
        // 6-column grid.
        AnswerAdapter adapter = new AnswerAdapter(answer_list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6, RecyclerView.VERTICAL, false));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Closes the sheet, then jumps to the tapped question. It applies the same button
                // and counter rules as the page-selected callback.
                dialog.dismiss();
                MyLog.d("点击选择" + position);
                index = position;
                mbinding.recyclerView.scrollToPosition(index);
                if (index == mlist.size() - 1) {
                    mbinding.rtvRight.setVisibility(View.GONE);
                    mbinding.rtvSubmit.setVisibility(View.VISIBLE);
                }else {
                    mbinding.rtvRight.setVisibility(View.VISIBLE);
                    mbinding.rtvSubmit.setVisibility(View.GONE);
                }
                mbinding.tvSubjectCount.setText("第" + (index + 1) + "题, 共" + mlist.size() + "题");
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> dialog.dismiss());

        // design_bottom_sheet is the Material bottom-sheet container inside the dialog window.
        // Making it transparent lets the inflated layout's own background show.
        @SuppressLint("RestrictedApi")
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }


    private void showFinishDialog() {
        AnswerFinishTipDialog dialog = new AnswerFinishTipDialog(this);
        dialog.setOkLisenter(new AnswerFinishTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                // The answers are posted only after the user confirms in the finish dialog.
                submitData();
            }
        });
        dialog.show();
    }

    private void submitData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pathology_id", reqDto.pathology_id);
        map.put("subject_id", reqDto.subject_id);
        map.put("sign_index", reqDto.sign_index);
        // The map carries only strings, so the int card_id is turned into text.
        map.put("card_id", reqDto.card_id + "");
        // The whole answer list goes as one JSON string field.
        map.put("result_list", GsonUtil.GsonString(reqDto.result_list));

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class).submit_answer(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<CreateReportResult>>() {
            @Override
            public void onSuccess(HttpResult<CreateReportResult> result) {
                dismissLoadingDialog();
                dealData(result.getData());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });

    }

    private void dealData(CreateReportResult data) {

        // The report screen takes a PersonInfoBean, so the user DTO's fields are copied back.
        // card_id returns to id, reversing the mapping done in BodyExamActivity.
        PersonInfoBean personInfoBean = new PersonInfoBean();
        personInfoBean.id = healthBaseReqDto.card_id;
        personInfoBean.userSex = healthBaseReqDto.gender;
        personInfoBean.userHeight = healthBaseReqDto.height;
        personInfoBean.userWeight = healthBaseReqDto.weight;
        personInfoBean.userAge = healthBaseReqDto.age;
        personInfoBean.userName = healthBaseReqDto.name;
        personInfoBean.userImg = healthBaseReqDto.userImg;

        Intent intent = new Intent(this, BodyHealthReportDetailAct.class);
        intent.putExtra("user_subject_id", data.user_subject_id);
        intent.putExtra("user", personInfoBean);
        startActivity(intent);
        // Finishes so that back navigation from the report does not return to the answered
        // questionnaire.
        finish();
    }

}

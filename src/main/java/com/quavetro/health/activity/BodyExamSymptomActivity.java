/*
 * Takes the user's base info passed from the previous screen and loads the symptom categories. It
 * turns each category into a SymptomTypeBean whose options become SymptomBean items for
 * ExamSymptomAdapter. submitData uses getId to find the first selected option; getId also writes
 * that option's category pathology_id into reqDto. Only then does submitData ask the server for
 * the question set using reqDto. If questions come back, it opens BodyHealthQuestionAct with the
 * subject ids, the card id, the user DTO and the question list.
 */
package com.quavetro.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.health.R;
import com.quavetro.health.adapter.ExamSymptomAdapter;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.ComptomlistResult;
import com.quavetro.health.bean.HealthBaseReqDto;
import com.quavetro.health.bean.SubjectListResult;
import com.quavetro.health.bean.SymptomBean;
import com.quavetro.health.bean.SymptomTypeBean;
import com.quavetro.health.databinding.ActBodyExamSymptomBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* 身体症状类型选择
 * */
public class BodyExamSymptomActivity extends BaseActivity {

    ActBodyExamSymptomBinding mbinding;
    private final List<SymptomTypeBean> mlist=new ArrayList<>();
    private ExamSymptomAdapter adapter;
    /**
     * This placeholder is replaced in initData by the "base_info" extra. getId and submitData
     * always work on that passed-in object.
     */
    private HealthBaseReqDto reqDto=new HealthBaseReqDto();
    @Override
    protected void getMbinding() {
        mbinding= DataBindingUtil.setContentView(this, R.layout.act_body_exam_symptom);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        adapter=new ExamSymptomAdapter(this,mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this,12,12,30));
        mbinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // getSerializableExtra returns null when the extra is absent, so the calling screen must
        // supply "base_info" or the later writes to reqDto fail.
        reqDto = (HealthBaseReqDto) getIntent().getSerializableExtra("base_info");
        getData();
    }

    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class).getSymptomList().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<ComptomlistResult>>() {
            @Override
            public void onSuccess(HttpResult<ComptomlistResult> result) {
                dismissLoadingDialog();
                dealData(result.getData().pathology_list);
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    /**
     * Converts the server categories into adapter rows. Rows are appended without clearing mlist,
     * so each call adds one full set.
     */
    private void dealData(List<ComptomlistResult.Pathology> list) {
        for (int i = 0; i <list.size() ; i++) {
            ComptomlistResult.Pathology pathology = list.get(i);

            SymptomTypeBean bean=new SymptomTypeBean();
            // Only the first category gets is_show set here.
            if(i==0) bean.is_show=true;
            bean.name=pathology.name;
            bean.pathology_id= pathology.pathology_id;
            bean.mlist=new ArrayList<>();
            // Each option string becomes its own SymptomBean under the category, in server order.
            for (String symption : pathology.pathology_options) {
                bean.mlist.add(new SymptomBean(symption));

            }
            mlist.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    public void submitData(View view) {
        // getId returns 0 when no option is selected, so a request is sent only for a positive
        // category id. Example: if the selected option sits in a category with pathology_id 7,
        // reqDto.pathology_id becomes 7 and the request goes out.
        if(getId()>0){
            showLoadingDialog("获取题目...");
            // Must come after getId, because that call is what puts the chosen pathology_id into
            // reqDto for this request.
            RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class).getSubjectList(reqDto).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<SubjectListResult>>() {
                @Override
                public void onSuccess(HttpResult<SubjectListResult> rResult) {
                    dismissLoadingDialog();
                    SubjectListResult.SubjectInfo t = rResult.getData().subject_info;

                    // An empty question list does not open the next screen; a toast asks the user
                    // to contact support instead.
                    if(t.subject_list.size()>0){
                        Intent intent = new Intent(BodyExamSymptomActivity.this, BodyHealthQuestionAct.class);
                        intent.putExtra("subject_id", t.subject_id);
                        intent.putExtra("pathology_id", t.pathology_id);
                        intent.putExtra("sign_index", t.sign_index);
                        intent.putExtra("card_id", reqDto.card_id);
                        intent.putExtra("user", reqDto);
                        // List is not itself Serializable, so the cast selects the Serializable
                        // overload of putExtra. The runtime list must actually be serializable for
                        // the extra to be written.
                        intent.putExtra("subject_list", (Serializable) t.subject_list);
                        startActivity(intent);
                    }else {
                        StyleToastUtil.showToastShort("暂无题库，请联系客服");
                    }

                }

                @Override
                public void onFail(int code, String msg) {
                    dismissLoadingDialog();
                    StyleToastUtil.showToastShort(msg);
                }
            });

        }else {
            StyleToastUtil.showToastShort("请选择与你最相符的症状");
        }
    }

    /**
     * Scans categories and their options in list order and stops at the first selected option. If
     * options in several categories are selected, the earliest category wins. The write to reqDto
     * is a side effect that submitData relies on.
     */
    private int getId() {
        for (SymptomTypeBean symptomTypeBean : mlist) {
            for (SymptomBean symptomBean : symptomTypeBean.mlist) {
                if(symptomBean.is_select) {
                    reqDto.pathology_id= symptomTypeBean.pathology_id;
                    return symptomTypeBean.pathology_id;
                }
            }
        }
        return 0;
    }
}

/*
 * Loads the user's health cards from the server and lets the user pick one to start a body exam.
 * initData requests the list, and dealData refills the adapter's shared list and shows the empty
 * view when nothing came back. Tapping a card marks only that card as selected. It then copies the
 * card's person fields into a HealthBaseReqDto and opens BodyExamSymptomActivity with that DTO
 * under the "base_info" extra.
 */
package com.quavetro.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.health.R;
import com.quavetro.health.adapter.HealthCardAdapter;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.HealthBaseReqDto;
import com.quavetro.health.bean.PersonInfoBean;
import com.quavetro.health.databinding.ActivityBodyExamBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BodyExamActivity extends BaseActivity {

    ActivityBodyExamBinding mbinding;
    /**
     * The adapter is built on this same list instance. Because the field is final, dealData has to
     * refill it in place so the adapter keeps seeing the new data.
     */
    private final List<PersonInfoBean> mlist=new ArrayList<>();
    private HealthCardAdapter adapter;//健康卡列表adapter
    @Override
    protected void getMbinding() {
        mbinding= DataBindingUtil.setContentView(this, R.layout.activity_body_exam);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter=new HealthCardAdapter(mlist);
        LinearLayoutManager lm=new LinearLayoutManager(this);
        mbinding.recyclerView.setLayoutManager(lm);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this,0,10,30));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist directly, because the adapter was created on this list
                // and shows its items in the same order.
                PersonInfoBean personInfoBean = mlist.get(position);
                // Clears every card's flag before setting the tapped one, so at most one card is
                // ever marked selected.
                for (PersonInfoBean bean : mlist) {
                    bean.isSelect=false;
                }
                personInfoBean.isSelect=true;
                // The callback's own parameter is also named adapter and hides the field, so the
                // field has to be reached through the outer instance.
                BodyExamActivity.this.adapter.notifyDataSetChanged();
                HealthBaseReqDto healthBaseReqDto=new HealthBaseReqDto();
                healthBaseReqDto.age=personInfoBean.userAge;
                healthBaseReqDto.gender= personInfoBean.userSex;
                healthBaseReqDto.height=personInfoBean.userHeight;
                healthBaseReqDto.weight=personInfoBean.userWeight;
                healthBaseReqDto.name= personInfoBean.userName;
                // The card's uid goes in as pathology_id. BodyExamSymptomActivity overwrites this
                // field in getId with the pathology_id of the category whose option the user
                // selects.
                healthBaseReqDto.pathology_id=  personInfoBean.uid;
                healthBaseReqDto.card_id=  personInfoBean.id;
                healthBaseReqDto.userImg= personInfoBean.userImg;

                Intent intent = new Intent(BodyExamActivity.this, BodyExamSymptomActivity.class);
                // The DTO travels as a Serializable extra, and the next screen reads it back with
                // getSerializableExtra under the same key.
                intent.putExtra("base_info", healthBaseReqDto);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class).getCardList().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpListResult<PersonInfoBean>>() {
            @Override
            public void onSuccess(HttpListResult<PersonInfoBean> result) {
                dismissLoadingDialog();
                // The returned list goes straight into addAll, which throws on a null list, so a
                // successful response must carry a list, even an empty one.
                dealData(result.getData());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void dealData(List<PersonInfoBean> data) {
        // Clears before adding, so a repeated load replaces the old cards instead of appending
        // duplicates.
        mlist.clear();
        mlist.addAll(data);
        adapter.notifyDataSetChanged();
        // The empty view is visible only when the server returned zero cards.
        mbinding.emptyView.setVisibility(mlist.size()>0?View.GONE:View.VISIBLE);
    }



}

/*
 * Shows logistics for one order whose order_id comes from the intent. Two independent requests
 * run: one fills the carrier name and tracking number, and the other loads the tracking entries
 * into the list. The adapter wraps mlist, so dealData updates the list by replacing its contents.
 * A tap on a bound view copies the tracking number shown on screen.
 */
package com.quavetro.pingroup.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.pingroup.R;
import com.quavetro.pingroup.adapter.PinGroupLogisticsAdapter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.ExpressInfoResult;
import com.quavetro.pingroup.bean.ExpressInfoResult2;
import com.quavetro.pingroup.databinding.ActPingroupLogisticBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团物流信息
 */
public class PinGroupLogisticsAct extends BaseActivity implements View.OnClickListener {
    ActPingroupLogisticBinding mbinding;
    /**
     * The adapter is built on this same list instance, so dealData changes its contents rather
     * than replacing the reference.
     */
    private final List<ExpressInfoResult> mlist = new ArrayList<>();
    PinGroupLogisticsAdapter adapter;
    /**
     * A missing extra gives 0, which is passed unchanged to both requests.
     */
    private int order_id;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_logistic);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        adapter = new PinGroupLogisticsAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 16, 0,30));

    }

    @Override
    protected void initData() {
        order_id = getIntent().getIntExtra("order_id",0);
        // Both requests start together with no fixed order between their replies. The loading
        // dialog covers only the list request in getData.
        getExpressInfo();
        getData();
    }

    @Override
    public void onClick(View v) {
        // The view id is not checked, so every view bound to this listener copies the tracking number.
        AppUtil.copyContent(mbinding.tvExpressNo.getText().toString());
    }

    private void getExpressInfo(){
        RetrofitHelper.getInstance().getRetrofit()
                .create(PinGroupApi.class)
                .get_express_info(order_id)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ExpressInfoResult2>>() {
                    @Override
                    public void onSuccess(HttpResult<ExpressInfoResult2> result) {
                        // The header fields are filled only on success. On failure only a toast
                        // appears, and the carrier and number views keep their layout text.
                        mbinding.tvCompanyName.setText(result.getData().logisticsName);
                        mbinding.tvExpressNo.setText(result.getData().logisticsNo);
                    }

                    @Override
                    public void onFail(int type, String error) {
                        StyleToastUtil.showToastShort(error);
                    }
                });
    }

    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(PinGroupApi.class)
                .look_express(order_id)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<List<ExpressInfoResult>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<ExpressInfoResult>> result) {
                        dismissLoadingDialog();
                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int type, String error) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(error);
                    }
                });
    }

    private void dealData(List<ExpressInfoResult> list) {
        // Each reply replaces the whole list. An empty result leaves mlist empty and shows the
        // empty view.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
    }
}

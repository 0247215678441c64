/*
 * Shows the courier name and tracking number passed in the launching Intent and loads the
 * after-sale tracking entries for order_id into a list. initData fills the header first, then
 * getData fetches the entries. On success, dealData replaces the list contents and shows the empty
 * view when no entries came back. On failure, a toast shows the message and the list keeps its
 * previous contents.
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
import com.quavetro.pingroup.databinding.ActPingroupLogisticBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后 物流详情
 */
public class PinGroupRefundGoodLogisticsAct extends BaseActivity implements View.OnClickListener {
    ActPingroupLogisticBinding mbinding;
    private int order_id;
    private String logisticsName;
    private String logisticsNo;
    /**
     * Final instance handed to the adapter; dealData refills it in place instead of replacing it.
     */
    private final List<ExpressInfoResult> mlist = new ArrayList<>();
    PinGroupLogisticsAdapter adapter;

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
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 16, 0, 30));
    }

    @Override
    protected void initData() {
        // order_id defaults to 0 when missing; a missing name or number yields null, which the
        // TextView shows as empty text.
        order_id = getIntent().getIntExtra("order_id", 0);
        logisticsName = getIntent().getStringExtra("logisticsName");
        logisticsNo = getIntent().getStringExtra("logisticsNo");
        mbinding.tvCompanyName.setText(logisticsName);
        mbinding.tvExpressNo.setText(logisticsNo);
        getData();
    }

    @Override
    public void onClick(View view) {
        // Every click copies the shown tracking number, whichever view was tapped, so any view bound
        // to this listener acts as a copy button.
        AppUtil.copyContent(mbinding.tvExpressNo.getText().toString());
    }

    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class)
                .getOrderAfterExpressTrackList(order_id)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<ExpressInfoResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<ExpressInfoResult> result) {
                        dismissLoadingDialog();
                        // The returned list is copied as-is into mlist by dealData.
                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<ExpressInfoResult> data) {
        mlist.clear();
        mlist.addAll(data);
        adapter.notifyDataSetChanged();
        // The empty view shows only when the fetched list has no entries; it is left unchanged
        // when the request fails.
        mbinding.emptyView.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
    }
}

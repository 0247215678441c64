/*
 * Shows a paged list of the user's check-in records under a header of summary stats. initData
 * starts the stats request and the first page request at the same time. The pull-to-refresh layout
 * feeds both gestures into getData: refresh resets page to 1, and load-more increments it first.
 * The page field is shared state. getData sends it, the failure callback undoes a load-more
 * increment, and dealData reads it to choose between replacing and appending rows in mlist. The
 * adapter holds mlist by reference.
 */
package com.quavetro.clockin.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.clockin.R;
import com.quavetro.clockin.adapter.ClockinRecordAdapter;
import com.quavetro.clockin.api.ClockInApi;
import com.quavetro.clockin.bean.ClockinRecordResult;
import com.quavetro.clockin.bean.calculateCheckInStatsResult;
import com.quavetro.clockin.databinding.ActClockInRecordBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ClockInRecordAct extends BaseActivity {
    ActClockInRecordBinding mbinding;
    private ClockinRecordAdapter adapter;
    private int page = 1;
    /**
     * Final and handed to the adapter, so it is only changed in place; giving it a new list would
     * leave the adapter showing the old one.
     */
    private final List<ClockinRecordResult> mlist = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this,R.layout.act_clock_in_record);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, and rolled back in getData's onFail, so the next
                // load-more asks for the same page again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        adapter = new ClockinRecordAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Both requests run at once and both callbacks dismiss the loading dialog, so it closes
        // when the first response arrives, whichever that is.
        getTopData();
        showLoadingDialog();
        getData();
    }

    private void getTopData(){
        ClockInApi api = RetrofitHelper.getInstance().getRetrofit().create(ClockInApi.class);
        api.calculateCheckInStats().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<calculateCheckInStatsResult>>() {
            @Override
            public void onSuccess(HttpResult<calculateCheckInStatsResult> result) {
                dismissLoadingDialog();
                calculateCheckInStatsResult data = result.getData();
                mbinding.tvJoinTime.setText(data.participationCount);
                mbinding.tvFinishTime.setText(data.completionCount);
                mbinding.tvReach.setText(data.achievementRate + "%");
                mbinding.tvTotalAmount.setText("¥" + data.totalPrizeAmount);
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void getData(){
        ClockInApi api = RetrofitHelper.getInstance().getRetrofit().create(ClockInApi.class);
        // The page size of 10 must match the short-page test in dealData.
        api.getCheckInRecordsList(page,10).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpListResult<ClockinRecordResult>>() {
            @Override
            public void onSuccess(HttpListResult<ClockinRecordResult> result) {
                dismissLoadingDialog();
                // Both indicators are stopped whichever gesture started the request; stopping the
                // one that is not active has no visible effect.
                mbinding.smartRefreshLayout.finishRefresh();
                mbinding.smartRefreshLayout.finishLoadMore();
                dealData(result.getRows());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                // Only pages after the first are rolled back, e.g. a failed request for page 3
                // leaves page at 2, while a failed refresh keeps page at 1.
                if(page > 1){
                    page--;
                }
                mbinding.smartRefreshLayout.finishRefresh();
                mbinding.smartRefreshLayout.finishLoadMore();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void dealData(List<ClockinRecordResult> list){
        // Page 1 means the first load or a refresh, so the old rows are dropped; later pages are
        // appended.
        if(page == 1){
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // Header, list and empty view follow the size of the whole accumulated list, not this
        // page, so an empty later page keeps the rows already shown.
        mbinding.llTop.setVisibility(mlist.size()>0?View.VISIBLE:View.GONE);
        mbinding.rllRyTop.setVisibility(mlist.size()>0?View.VISIBLE:View.GONE);
        mbinding.recyclerView.setVisibility(mlist.size()>0?View.VISIBLE:View.GONE);
        mbinding.emptyView.setVisibility(mlist.size()==0?View.VISIBLE:View.GONE);
        // a short page means the last page was reached
        if(list.size()<10){
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}

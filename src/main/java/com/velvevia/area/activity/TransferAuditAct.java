/*
 * Lists the territory transfer records page by page with pull-to-refresh and load-more, and opens
 * MyAuctionRecordAct for a tapped record. page is shared by the gesture listeners, getNetData and
 * dealData. It is set or advanced before a request, tells dealData whether rows replace or extend
 * mlist, and is rolled back when a load-more fails. mlist is shared with AreaTransferAuditAdapter,
 * so each change to it is followed by notifyDataSetChanged.
 */
package com.velvevia.area.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.area.R;
import com.velvevia.area.adapter.AreaTransferAuditAdapter;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.bean.AreaBean;
import com.velvevia.area.databinding.ActTransferAuditBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 转让审核记录
 */
public class TransferAuditAct extends BaseActivity {

    ActTransferAuditBinding mbinding;
    private int page = 1;
    private final List<AreaBean> mlist = new ArrayList<>();
    private AreaTransferAuditAdapter adapter;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_transfer_audit);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        adapter = new AreaTransferAuditAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // MyAuctionRecordAct reads taId and area_name from these extras; taId drives both
                // its record query and its cancel request.
                Intent intent = new Intent(TransferAuditAct.this, MyAuctionRecordAct.class);
                AreaBean data = mlist.get(position);
                intent.putExtra("taId", data.taId);
                // The three name parts are joined with no separator, so province A, city B and
                // area C arrive as ABC; a null part appears as the text null.
                intent.putExtra("area_name", data.provinceName + data.cityName + data.areaName);
                intent.putExtra("isFromTransfer", true);
                startActivity(intent);
            }
        });

        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advancing before the request makes getNetData fetch the next page; onFail steps
                // it back if the request fails.
                page++;
                getNetData();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes dealData replace the list instead of appending to it.
                page = 1;
                getNetData();
            }
        });
    }

    @Override
    protected void initData() {
        // The loading dialog is shown only for the first load; pull gestures use the refresh
        // layout's own indicator.
        showLoadingDialog();
        getNetData();
    }

    //转让审核记录
    private void getNetData() {
        // The page size of 10 must match the 10 checked in dealData, or end-of-list detection
        // breaks.
        RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class)
                .territoryTransferList(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<AreaBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<AreaBean> result) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(result.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // A failed load of page 3 returns page to 2, so the next load-more
                        // requests 3 again; page 1 stays 1.
                        if (page > 1) page--;
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<AreaBean> rows) {
        if (1 == page) mlist.clear();
        mlist.addAll(rows);
        adapter.notifyDataSetChanged();
        // Checks the whole list after the merge, so a short later page never shows the empty view.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Fewer than 10 rows marks the last page; a page of exactly 10 leaves load-more on, so one
        // more request may return nothing.
        if (rows.size() < 10)
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}

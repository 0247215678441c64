/*
 * Lists the bid records of one auction, chosen by the taId extra, in pages of ten with
 * pull-to-refresh and load-more. Refresh resets page to 1 and load-more advances it before getData
 * runs. dealData replaces the list on page 1 and appends on later pages, and a short page stops
 * further loading. A failed load-more steps page back, so the same page is requested next time.
 */
package com.velvevia.area.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.area.R;
import com.velvevia.area.adapter.AuctionRecordAdapter2;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.bean.BidderBean;
import com.velvevia.area.databinding.ActAuctionRecordBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邦主的竞拍历史记录
 */
public class AuctionRecordAct extends BaseActivity {
    ActAuctionRecordBinding mbinding;
    /**
     * Backing list shared with the adapter. It is final so the adapter keeps the same instance
     * while the list is cleared and refilled.
     */
    private final List<BidderBean> mlist = new ArrayList<>();
    private AuctionRecordAdapter2 adapter;
    private int taId;
    /**
     * 1-based number of the page last requested.
     */
    private int page = 1;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_auction_record);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new AuctionRecordAdapter2(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 0, 12, 25));
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request; onFail undoes this when the load fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        String area_name = getIntent().getStringExtra("area_name");
        mbinding.tvAreaName.setText(area_name);

    }

    @Override
    protected void initData() {
        taId = getIntent().getIntExtra("taId", 0);
        // Only the first load shows the loading dialog; refresh and load-more use the layout's own
        // indicators.
        showLoadingDialog();
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("taId", taId);
        RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class)
                .territoryAuctionRecordAllList(page, 10, map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<BidderBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<BidderBean> result) {
                        dismissLoadingDialog();
                        // Both finish calls run whichever gesture started the request, so neither
                        // indicator is left spinning.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Example: load-more from page 2 sets page 3; if that fails, page goes
                        // back to 2 and the next load-more asks for 3 again. Page never drops
                        // below 1.
                        if (page > 1) {
                            page--;
                        }
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    private void dealData(List<BidderBean> data) {
        // Page 1 replaces the list, so a refresh drops the old rows.
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(data);
        adapter.notifyDataSetChanged();
        // The empty view follows the total item count, not just this page.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A page of fewer than 10 rows, say 7, means the last page was reached, so load-more is
        // turned off.
        if (data.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}

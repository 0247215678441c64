/*
 * Shows the user's lottery history as a paged list of 20 rows per request. Refresh resets page to
 * 1 and load-more increments it before calling getData, and a failed load steps the page back.
 * dealData replaces the list on page 1, appends otherwise, and stops load-more once the rows held
 * reach the server's total count.
 */
package com.quavetro.reward.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.reward.R;
import com.quavetro.reward.adapter.LuckyLogListAdapter;
import com.quavetro.reward.api.RewardApi;
import com.quavetro.reward.bean.LuckyLogResult;
import com.quavetro.reward.databinding.ActLuckyListBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.RecycleViewDivider;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LuckyLogListActivity extends BaseActivity {

    ActLuckyListBinding mbinding;
    private LuckyLogListAdapter adapter;
    /**
     * One-based page number shared by refresh, load-more and the response handler.
     */
    private int page = 1;
    private final List<LuckyLogResult.LotteryLogList> mlist = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_lucky_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new RecycleViewDivider(this));
        // The adapter is built on mlist, which dealData changes in place before notifying it.
        adapter = new LuckyLogListAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Only the first load shows the loading dialog; refresh and load-more rely on the layout's
        // own indicators.
        showLoadingDialog();
        getData();
    }

    private void getData() {
        RewardApi rewardApi = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);
        rewardApi.getLotteryLogList(page, 20)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<LuckyLogResult>>() {
                    @Override
                    public void onSuccess(HttpResult<LuckyLogResult> result) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        // Undoes the increment from onLoadMore so a retry asks for the same page;
                        // page 1 is never decremented.
                        if (page > 1) page--;
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(errorMsg);
                    }
                });
    }

    private void dealData(LuckyLogResult data) {
        List<LuckyLogResult.LotteryLogList> list = data.lotteryLogList;
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view depends on the whole list, not just this page.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Compares the rows held with the server total: with totalCounts 45, pages of 20, 20 and 5
        // reach 45 and stop; with 40, load-more stops right after the second full page.
        if (mlist.size() >= data.totalCounts)
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

}

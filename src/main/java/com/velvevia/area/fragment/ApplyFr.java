/*
 * Lists the user's territory application records in pages of 10 inside a pull-to-refresh layout,
 * loading on first visibility rather than at creation. The page field is the shared cursor.
 * Refresh resets it to 1, load-more increments it, and a failed request rolls it back. dealData
 * then replaces or appends rows depending on its value. The empty view and the no-more-data footer
 * follow from the total item count and the size of the last page received.
 */
package com.velvevia.area.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.area.adapter.ApplyAdapter;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.bean.ApplyRecord;
import com.velvevia.area.databinding.FrApplyBinding;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class ApplyFr extends BaseFragment {
    private final List<ApplyRecord> mlist = new ArrayList<>();
    /**
     * This is a 1-based page cursor. Its value when a reply arrives decides whether the rows
     * replace mlist or extend it.
     */
    private int page = 1;
    private ApplyAdapter adapter;
    /**
     * Set at the end of initView. setUserVisibleHint can be called before the views exist, so it
     * checks this flag before touching the binding or the adapter.
     */
    protected boolean hasInit;
    FrApplyBinding mbinding;

    /**
     * Stores both strings in the arguments bundle. Nothing in this class reads them back.
     */
    public static ApplyFr newInstance(String param1, String param2) {
        ApplyFr fragment = new ApplyFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrApplyBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    /**
     * No load is started here. The first request comes from the visible-hint handler below.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            /**
             * 加载更多时回调
             */
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getNetData();
            }

            /**
             * 刷新时回调
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNetData();
            }
        });
        // 初始化recycle
        adapter = new ApplyAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getActivity(), 12, 12, 30));

        hasInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 可见且列表为空时加载
        if (hasInit) {
            // Loading only when the list is empty stops repeat visits to the tab from refetching.
            // Later updates come from pull-to-refresh.
            if (getUserVisibleHint() && mlist.size() == 0) {
                MyLog.d("碎片 AuctionFr");
                showLoadingDialog();
                getNetData();
            }
        }
    }

    private void getNetData() {
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        AreaApi api = retrofit.create(AreaApi.class);
        api.myTerritoryApplyRecordList(page, 10).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<ApplyRecord>>() {

                    @Override
                    public void onSuccess(HttpListResult<ApplyRecord> listResult) {
                        dismissLoadingDialog();
                        // Both finish calls run whichever gesture started the request, so neither
                        // spinner is left running.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(listResult.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Undoing the increment lets the next load-more retry the same page. A
                        // failure on page 3 returns page to 2, and the next pull asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        StyleToastUtil.showToastShort(msg);
                    }

                });
    }

    private void dealData(List<ApplyRecord> list) {
        if (page == 1) {
            // A page-1 reply, from refresh or the first load, replaces the list instead of
            // appending to stale rows.
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A page shorter than the 10 rows requested marks the end of the data. For example, 7 rows
        // on page 2 stops paging at 17 items.
        if (list.isEmpty() || list.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


}

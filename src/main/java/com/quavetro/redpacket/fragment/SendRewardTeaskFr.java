/*
 * Shows the user's published reward tasks from RedPacketApi.getMyPublishTaskList, ten per page, in
 * a RecyclerView inside a SmartRefreshLayout. initView connects the adapter to the shared mlist
 * and makes pull-to-refresh reset the page counter to 1 and load-more advance it, and initData
 * fetches the first page behind a loading dialog. Successful responses end both refresh animations
 * and go to dealData, which clears the list on page 1, appends otherwise, toggles the empty view
 * and disables load-more after a short page. Failures show the server message and roll the page
 * counter back.
 */
package com.quavetro.redpacket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.redpacket.adapter.SendRewardTaskAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.MyPublishTaskResult;
import com.quavetro.redpacket.databinding.FrSendRewardTaskBinding;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SendRewardTeaskFr#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SendRewardTeaskFr extends BaseFragment {
    /**
     * Assigned in getDefaultView and read by initView, the callbacks and dealData, which assume
     * the view already exists.
     */
    FrSendRewardTaskBinding mbinding;

    /**
     * Same list instance given to the adapter; dealData edits it and then notifies the adapter.
     */
    private final List<MyPublishTaskResult> mlist = new ArrayList<>();
    private SendRewardTaskAdapter adapter;
    /**
     * One-based page index; page 1 makes dealData replace the list.
     */
    private int page = 1;

    /**
     * The strings are kept in the argument Bundle, which survives fragment recreation.
     */
    public static SendRewardTeaskFr newInstance(String param1, String param2) {
        SendRewardTeaskFr fragment = new SendRewardTeaskFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrSendRewardTaskBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new SendRewardTaskAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getActivity(), 20, 12, 30));

        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onFail lowers it again if the request fails.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 tells dealData to clear the old list.
                page = 1;
                getNetData();
            }
        });
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getNetData();
    }

    private void getNetData() {
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.getMyPublishTaskList(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<MyPublishTaskResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<MyPublishTaskResult> data) {
                        dismissLoadingDialog();
                        // Both are finished because the callback cannot tell which gesture
                        // triggered the request.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                        // Rolled back after the toast, e.g. a failed page 2 leaves page at 1, so
                        // the next load-more requests 2 again; page stays at least 1.
                        if (page > 1)
                            page--;
                    }
                });
    }

    private void dealData(List<MyPublishTaskResult> data) {
        if (page == 1)
            mlist.clear();
        mlist.addAll(data);
        adapter.notifyDataSetChanged();
        // Uses the adapter's total after appending, so the empty view appears only with no tasks
        // loaded.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A page of fewer than 10 tasks is treated as the last, so further load-more is turned
        // off.
        if (data.size() < 10)
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}

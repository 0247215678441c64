/*
 * Shows a paged list of MyReceiveTaskResult items from RedPacketApi.getMyReceiveTaskList, ten per
 * page, inside a SmartRefreshLayout. initView gives the adapter the shared mlist and wires
 * pull-to-refresh to reset page to 1 and load-more to advance it, and initData shows a loading
 * dialog and fetches the first page. getNetData's success callback ends both refresh animations
 * and passes the page to dealData, which replaces or appends list content depending on page,
 * toggles the empty view and stops load-more when a page comes back short. On failure the page
 * counter is rolled back so the same page is requested again next time.
 */
package com.quavetro.redpacket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.redpacket.adapter.GetRedAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.MyReceiveTaskResult;
import com.quavetro.redpacket.databinding.FrGetRedBinding;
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

public class GetRedFr extends BaseFragment {
    /**
     * Assigned in getDefaultView; initView and the network callbacks dereference it, so they rely
     * on getDefaultView having run first.
     */
    FrGetRedBinding mbinding;

    /**
     * Final list given to the adapter at construction; dealData mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private final List<MyReceiveTaskResult> mlist = new ArrayList<>();
    private GetRedAdapter adapter;
    /**
     * One-based page index sent to the server; the value 1 also tells dealData to clear the list
     * before adding.
     */
    private int page = 1;

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrGetRedBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new GetRedAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getActivity(), 20, 12, 30));

        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onFail undoes it if the request fails.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes dealData replace the list instead of appending to it.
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
        redPacketApi.getMyReceiveTaskList(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<MyReceiveTaskResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<MyReceiveTaskResult> data) {
                        dismissLoadingDialog();
                        // Both finish calls run because the callback cannot tell whether a refresh
                        // or a load-more started the request.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        // Rolls back the load-more increment: if loading page 3 fails, page
                        // returns to 2, so the next load-more asks for 3 again; the guard keeps
                        // page at 1 or above.
                        if (page > 1)
                            page--;
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<MyReceiveTaskResult> data) {
        if (page == 1)
            mlist.clear();
        mlist.addAll(data);
        adapter.notifyDataSetChanged();
        // Based on the adapter count after appending, so an empty later page does not show the
        // empty view while earlier items remain.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A page shorter than the requested 10 is taken as the last one, e.g. 7 items disables
        // further load-more; a final page of exactly 10 needs one more request returning fewer
        // items.
        if (data.size() < 10)
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}

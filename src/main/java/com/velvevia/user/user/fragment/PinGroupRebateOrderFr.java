/*
 * Shows a rebate summary with settled and unsettled totals above a paged rebate list with
 * pull-to-refresh and load-more. initData requests the totals once and then the first list page.
 * Refresh and load-more move the page field and call getData, and dealData merges each reply into
 * mlist for the adapter. setUserVisibleHint loads again when the fragment becomes visible after
 * its view is ready and the list is still empty.
 */
package com.velvevia.user.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.databinding.FrPingroupRebateOrderListBinding;
import com.velvevia.user.user.adapter.PinGroupRebateOrderAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.ReBateTotalResult;
import com.velvevia.user.user.bean.RebateListResult;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PinGroupRebateOrderFr extends BaseFragment {


    FrPingroupRebateOrderListBinding mbinding;
    /**
     * 1-based page of the last list request. Load-more bumps it first and onFail rolls it back.
     */
    private int page = 1;
    /**
     * Becomes true at the end of initView, so the visibility hook never touches the binding before
     * it exists.
     */
    protected boolean hasInit;
    /**
     * Shared with the adapter. It is cleared and refilled in place.
     */
    private final List<RebateListResult.RebateBean> mlist = new ArrayList<>();
    private PinGroupRebateOrderAdapter adapter;

    /**
     * Creates the fragment with two strings stored in its arguments under the keys param1 and
     * param2.
     */
    public static PinGroupRebateOrderFr newInstance(String param1, String param2) {
        PinGroupRebateOrderFr fragment = new PinGroupRebateOrderFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrPingroupRebateOrderListBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle bundle) {
        // Refresh reloads from page 1 and load-more asks for the next page. Only the list is
        // reloaded; the totals are not.
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        adapter = new PinGroupRebateOrderAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getActivity(), 10, 10, 25));
        // The empty view starts hidden so it does not appear before the first reply arrives.
        mbinding.emptyView.setVisibility(View.GONE);
        hasInit = true;
    }

    @Override
    protected void initData() {
        getRebateTotal();
        showLoadingDialog();
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // After super, getUserVisibleHint reflects isVisibleToUser. The empty-list check stops a
        // reload each time the user returns to an already filled page.
        if (hasInit && getUserVisibleHint()) {
            MyLog.d("碎片PinGroupRebateOrderFr");
            if (mlist.size() == 0) {
                showLoadingDialog();
                getData();
            }
        }
    }


    private void getRebateTotal() {
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .getRebateTotal()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ReBateTotalResult>>() {
                    @Override
                    public void onSuccess(HttpResult<ReBateTotalResult> result) {
                        // Totals are divided by 100.0 and prefixed with the yuan sign. For
                        // example, 12345 shows as ¥123.45 and 1200 as ¥12.0, because string
                        // concatenation of a double keeps at least one decimal.
                        mbinding.tv1WaitJie.setName("\u00A5" + result.getData().totalUnsettledAmount / 100.0);
                        mbinding.tv1Jie.setName("\u00A5" + result.getData().totalSettledAmount / 100.0);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed totals request only shows the message, and the labels keep
                        // their previous text.
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


    private void getData() {
        // Asks for 10 rows per page, matching the end-of-data check in dealData.
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .rebateList(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<RebateListResult>>() {
                    @Override
                    public void onSuccess(HttpResult<RebateListResult> result) {
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dismissLoadingDialog();
                        dealData(result.getData().list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed load-more is rolled back so the next attempt requests the same
                        // page. Page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<RebateListResult.RebateBean> list) {
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Fewer than 10 rows means the last page (for example, 7 rows on page 2), so load-more is
        // disabled.
        if (list.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}

/*
 * Shows two commission totals handed in by the launching screen and a paged list of commission
 * records fetched ten at a time. Refresh resets the page to 1, and load-more raises it before
 * calling getNetData. A successful reply goes through dealData, which replaces or appends rows and
 * stops load-more on a short page; a failure rolls the page back. Each of two info icons opens a
 * tip popup anchored to that icon.
 */
package com.velvevia.user.user.activity.team;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActCommissionDetailBinding;
import com.velvevia.user.user.adapter.CommissionDetailAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.CommissionDetailBean;
import com.velvevia.user.user.popwindow.TipsPopupWindow4;
import com.velvevia.user.user.popwindow.TipsPopupWindow5;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金明细
 */

public class CommissionDetailAct extends BaseActivity {
    ActCommissionDetailBinding mbinding;

    private final List<CommissionDetailBean> mlist = new ArrayList<>();
    private CommissionDetailAdapter adapter;
    /**
     * Page number starting at 1, shared by the refresh listener, the request and both callbacks.
     */
    private int page = 1;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_commission_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNetData();
            }
        });
        adapter = new CommissionDetailAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Both totals come from intent extras as strings, and the list request does not update
        // them.
        String redProfitAmount = getIntent().getStringExtra("redProfitAmount");
        mbinding.PVprice.setPrice(redProfitAmount);

        String shopProfitAmount = getIntent().getStringExtra("shopProfitAmount");
        mbinding.pvMallAmount.setPrice(shopProfitAmount);

        showLoadingDialog();
        getNetData();
    }

    private void getNetData() {
        UserApi api = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        api.getCompanyAmountRecord(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<CommissionDetailBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<CommissionDetailBean> t) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        // Both the refresh and the load-more animations are ended, whichever
                        // gesture started the request.
                        mbinding.smartRefreshLayout.finishLoadMore();

                        dealData(t.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                        // Undoes the step from onLoadMore so another try asks for the same page;
                        // page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void dealData(List<CommissionDetailBean> list) {
        // Page 1 replaces the rows and later pages append. The empty view shows only when no rows
        // are loaded at all. A reply under 10 rows, for example 4, ends load-more.
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
        if (list.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The View argument is not used; the popup is anchored to the red income icon.
     */
    public void redIncomeTip(View view) {
        TipsPopupWindow4<CommissionDetailAct> window = new TipsPopupWindow4<>(this);
        window.show(mbinding.ivRedIncomeTip);
    }

    /**
     * Same pattern for the mall income icon, with its own popup type.
     */
    public void mallIncomeTip(View view) {
        TipsPopupWindow5<CommissionDetailAct> window = new TipsPopupWindow5<>(this);
        window.show(mbinding.ivMallIncomeTip);
    }
}

/*
 * Shows the user's health-value records in pages of 20, with pull-to-refresh and load-more, plus
 * current, gained and used totals in the header. The page field is shared state: the refresh
 * listener sets it before calling getData, getData requests that page, and dealData reads it again
 * to decide whether to reset the list and header. The first page loads in initData behind a
 * loading dialog; later pages use the refresh layout's own indicators.
 */
package com.quavetro.health.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.health.R;
import com.quavetro.health.adapter.ScoreListAdapter;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.IntegralListResult;
import com.quavetro.health.databinding.ActIntegralBinding;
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

public class IntegralAct extends BaseActivity {

    ActIntegralBinding mbinding;
    /**
     * 1-based number of the page last requested; read again by dealData and onFail after the
     * response arrives.
     */
    private int page = 1;
    private ScoreListAdapter adapter;
    private final List<IntegralListResult.Rows> mlist = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_integral);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onFail rolls it back so the next load-more asks for
                // the same page again.
                page += 1;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so dealData drops the old rows and rewrites the header totals.
                page = 1;
                getData();
            }
        });

        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 12, 12));

        adapter = new ScoreListAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Only this first load shows the dialog; refresh and load-more rely on the layout's
        // indicators.
        showLoadingDialog();
        getData();
    }

    private void getData() {
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class)
                .getIntegralList(page, 20)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<IntegralListResult>>() {
                    @Override
                    public void onSuccess(HttpResult<IntegralListResult> result) {
                        dismissLoadingDialog();
                        // Both finish calls run whichever gesture started the request, because
                        // getData does not record which one it was.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();

                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Example: load-more moved page from 2 to 3 and failed, so page returns to
                        // 2 and the next load-more requests 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page -= 1;
                        }
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(IntegralListResult result) {
        // Page 1 means the first load or a refresh: old rows are dropped and the header totals
        // come from this response only; later pages just append rows.
        if (page == 1) {
            mlist.clear();
            mbinding.tvHealthValue.setText("" + result.healthyNum);
            mbinding.tv1GetHealthValue.setName("" + result.addHealthyNum);
            mbinding.tv1UserHealthValue.setName("" + result.reduceHealthyNum);
        }
        mlist.addAll(result.recordList.rows);
        adapter.notifyDataSetChanged();

        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);


        // Closes load-more once the rows held reach the server's total. Example: total 45 at 20
        // per page gives 20, then 40, then 45 after page 3, at which point no more loads are
        // offered.
        if (mlist.size() >= result.recordList.total) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}

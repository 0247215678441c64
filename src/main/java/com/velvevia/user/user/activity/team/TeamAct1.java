/*
 * Shows the user's team: a summary with the rebate amount and the member count, and a paged member
 * list with pull-to-refresh and load-more in pages of 20. The page field is shared between the
 * refresh listener and the list callbacks. onRefresh resets it to 1, onLoadMore advances it, and a
 * failed request rolls it back. initData starts both requests together, and only the list request
 * closes the loading dialog.
 */
package com.velvevia.user.user.activity.team;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActTeam1Binding;
import com.velvevia.user.user.adapter.team.TeamMemberAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.BelowUserBean;
import com.velvevia.user.user.bean.TotalTeamNumAndAmountResult;
import com.velvevia.user.user.popwindow.TipsPopupWindow1;
import com.velvevia.user.user.popwindow.TipsPopupWindow2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/***
 * 我的团队
 */

public class TeamAct1 extends BaseActivity {
    ActTeam1Binding mbinding;
    private final List<BelowUserBean> mlist = new ArrayList<>();
    private TeamMemberAdapter adapter;
    /**
     * One-based page number; page 1 means the next successful response replaces the list instead
     * of appending to it.
     */
    private int page = 1;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_team_1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, it is
                // stepped back, so the next load more asks for the same page again.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback clear mlist before adding the fresh
                // first page.
                page = 1;
                getNetData();
            }
        });
        adapter = new TeamMemberAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 10, 10, 30));
    }

    @Override
    protected void initData() {
        // The dialog is shown here and again inside getBelowUserList; only the list callbacks
        // dismiss it, and the summary request never does.
        showLoadingDialog();
        getTotalTeamNumAndAmount();
        getNetData();
    }

    private void getNetData() {
        getBelowUserList();
    }

    /**
     * Takes a View so it can serve as a click handler; the popup is anchored to the question icon.
     */
    public void quetionTip1(View view) {
        TipsPopupWindow1<String> window = new TipsPopupWindow1<>(this);
        window.show(mbinding.ivQuetionTip);
    }

    public void quetionTip2(View view) {
        TipsPopupWindow2<String> window = new TipsPopupWindow2<>(this);
        window.show(mbinding.ivQuetionTip2);
    }

    private void getBelowUserList() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getBelowUserList(page, 20)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<BelowUserBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<BelowUserBean> result) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // For example, a refresh returning 20 items gives 20 rows; a load-more for
                        // page 2 returning 7 items makes 27 rows and turns off further loading.
                        if (page == 1) {
                            mlist.clear();
                        }
                        mlist.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        // The empty view is judged from the adapter's count after the update, so
                        // it shows only when no rows remain at all.
                        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        // a short page means there is nothing more to load
                        if (result.getData().size() < 20) {
                            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(int error, String message) {
                        // Rolls back the increment from onLoadMore; page 1 is never lowered, so a
                        // failed refresh still retries page 1.
                        if (page > 1) {
                            page--;
                        }
                        dismissLoadingDialog();
                        // Both finish calls run because either indicator may be active, depending
                        // on which gesture started the request.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    private void getTotalTeamNumAndAmount() {
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getTotalTeamNumAndAmount()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<TotalTeamNumAndAmountResult>>() {
                    @Override
                    public void onSuccess(HttpResult<TotalTeamNumAndAmountResult> result) {
                        // A missing body or data object leaves the summary texts unchanged.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        mbinding.tvMoney.setText("¥ " + result.getData().teamRebateAmount);
                        mbinding.tvMemberNum.setText(result.getData().totalTeamNum+"");
                    }

                    @Override
                    public void onFail(int error, String message) {
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }
}

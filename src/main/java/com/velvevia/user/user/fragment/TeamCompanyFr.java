/*
 * Shows a paged list of sub-teams with pull-to-refresh and load-more, and opens a performance
 * screen when a row is tapped. Loading is driven by visibility rather than by initData. initView
 * fetches at once if the fragment is already visible, and setUserVisibleHint fetches later once
 * the view exists; both do so only while mlist is empty. A true value published on the
 * refresh_company LiveDataBus channel also reloads page 1. The success handler in getNetData
 * merges each reply into mlist.
 */
package com.velvevia.user.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.databinding.FrTeamCompanyBinding;
import com.velvevia.user.user.activity.team.PerformanceAct;
import com.velvevia.user.user.adapter.team.TeamCompanyAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.BranchCompanyBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TeamCompanyFr extends BaseFragment {

    /**
     * Set first thing in initView. Until then, setUserVisibleHint calls do nothing instead of
     * using a null binding.
     */
    private boolean hasInit;
    FrTeamCompanyBinding mbinding;
    private final List<BranchCompanyBean> mlist = new ArrayList<>();
    private TeamCompanyAdapter adapter;
    /**
     * 1-based page of the last request. Load-more increments it before the call, and a failed
     * load-more decrements it.
     */
    private int page = 1;

    public static TeamCompanyFr newInstance(String param1, String param2) {
        TeamCompanyFr fragment = new TeamCompanyFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrTeamCompanyBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle bundle) {
        hasInit = true;
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getNetData();
            }
        });

        adapter = new TeamCompanyAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getActivity(), 10, 10, 30));
        // Passes the tapped row's id and a teamType of 2 to PerformanceAct.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), PerformanceAct.class);
                intent.putExtra("teamId", mlist.get(position).id);
                intent.putExtra("teamType", 2);
                startActivity(intent);
            }
        });

        // Observed with this fragment as lifecycle owner, so events arrive only while it is active
        // and the observer is removed with it. False values are ignored.
        LiveDataBus.get().with("refresh_company", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    page = 1;
                    getNetData();
                }
            }
        });

        // Covers the case where the fragment is already visible when its view is built, since
        // setUserVisibleHint may have fired while hasInit was still false.
        if (getUserVisibleHint() && mlist.size() == 0) {
            showLoadingDialog();
            getNetData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The empty-list check stops a tab that already has rows from reloading each time it is
        // shown again.
        if (hasInit && isVisibleToUser && mlist.size() == 0) {
            MyLog.d("碎片TeamCompanyFr 加载数据");
            showLoadingDialog();
            getNetData();
        }
    }


    /**
     * Left empty because initView and setUserVisibleHint trigger the loading.
     */
    @Override
    protected void initData() {

    }

    private void getNetData() {
        // Requests 20 rows per page. The success handler compares against the same 20.
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .getSubTeamList(page, 20)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<BranchCompanyBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<BranchCompanyBean> result) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Page 1 comes from the first load, a refresh or the bus event, and it
                        // replaces the rows; later pages append.
                        if (page == 1) {
                            mlist.clear();
                        }
                        mlist.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        // Fewer than 20 rows marks the last page (for example, 12 rows on page 3),
                        // which turns off further load-more.
                        if (result.getData().size() < 20) {
                            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed load-more is rolled back so the next pull requests the same
                        // page again.
                        if (page > 1) {
                            page--;
                        }
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

}

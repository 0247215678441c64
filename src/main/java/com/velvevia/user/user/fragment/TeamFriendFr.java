/*
 * Shows a paged list of users below the current user, with pull-to-refresh and load-more. initData
 * shows a loading dialog and fetches page 1. Refresh resets page to 1 and load-more increments it;
 * both then call getNetData. Its success handler replaces or extends mlist, the list the adapter
 * shows, using 20 rows per request, and a short page marks the end of the data.
 */
package com.velvevia.user.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.databinding.FrTeamFriendBinding;
import com.velvevia.user.user.adapter.team.TeamMemberAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.BelowUserBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TeamFriendFr extends BaseFragment {


    FrTeamFriendBinding mbinding;
    /**
     * Shared with the adapter and updated in place, so notifyDataSetChanged is enough to redraw.
     */
    private final List<BelowUserBean> mlist = new ArrayList<>();
    private TeamMemberAdapter adapter;
    /**
     * 1-based page of the last request. It moves before the call and is rolled back if a load-more
     * fails.
     */
    private int page = 1;

    /**
     * Creates the fragment with two strings stored in its arguments under the keys param1 and
     * param2.
     */
    public static TeamFriendFr newInstance(String param1, String param2) {
        TeamFriendFr fragment = new TeamFriendFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrTeamFriendBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle bundle) {
        // Load-more advances the page before fetching; refresh starts over from page 1.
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

        adapter = new TeamMemberAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getActivity(), 10, 10, 30));
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getNetData();
    }

    private void getNetData() {
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .getBelowUserList(page, 20)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<BelowUserBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<BelowUserBean> result) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Page 1 replaces the existing rows; later pages append to them.
                        if (page == 1) {
                            mlist.clear();
                        }
                        mlist.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        // The empty view depends on all rows held, so an empty later page keeps
                        // earlier rows visible.
                        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        // A page with fewer than 20 rows (for example, 5) is taken as the last,
                        // which disables load-more.
                        if (result.getData().size() < 20) {
                            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                        // Undoes the increment from a failed load-more so a retry asks for the
                        // same page. Page 1 never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

}

/*
 * Shows a paged list of one user's friend posts in a RecyclerView with pull-to-refresh and
 * load-more. The first load runs once the view exists and the fragment is visible with an empty
 * adapter, whichever of onViewCreated and setUserVisibleHint comes second. getData requests the
 * current page with a page size of 10. dealData clears the adapter on page 1, hands it the rows,
 * toggles the empty view and ends paging on a short page. The page field is shared by the refresh
 * listener, the loaders and both callbacks.
 */
package com.quavetro.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.community.adapter.FriendsCommentAdapter;
import com.quavetro.community.api.CommunityApi;
import com.quavetro.community.bean.CommunityEntity;
import com.quavetro.community.databinding.FrFriendsCommentsBinding;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FrFriendsComments extends BaseFragment {

    /**
     * Each instance of this fragment keeps its own uid. onCreate sets it from the arguments,
     * and every getData call reads that value.
     */
    private Long userID;
    FrFriendsCommentsBinding mbinding;

    private FriendsCommentAdapter adapter;
    //是否初始化好
    protected boolean hasInit;
    /**
     * One-based page number sent with each request; 1 means the adapter is cleared before the rows
     * are added.
     */
    private int page = 1;

    public static FrFriendsComments newInstance(long uid, String from) {
        FrFriendsComments fragment = new FrFriendsComments();
        Bundle args = new Bundle();
        args.putLong("param1", uid);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If no arguments were set, userID stays null and requests send a null uid.
            userID = getArguments().getLong("param1");
        }
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrFriendsCommentsBinding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        adapter = new FriendsCommentAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mbinding.recyclerView.setLayoutManager(manager);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail moves it back so a retry asks
                // for the same page.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes dealData clear the adapter before adding the new rows.
                page = 1;
                getData();
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the check so that a later setUserVisibleHint(true) can also trigger the first
        // load.
        hasInit = true;
        // Loading only when the adapter is empty keeps a return to an already filled page from
        // fetching again.
        if (getUserVisibleHint() && adapter.getItemCount() == 0) {
            showLoadingDialog();
            page = 1;
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // hasInit stops a visibility change that arrives before onViewCreated from starting a
        // request.
        if (hasInit && isVisibleToUser && adapter.getItemCount() == 0) {
            showLoadingDialog();
            page = 1;
            getData();
        }
    }


    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userID);
        CommunityApi communityApi = RetrofitHelper.getInstance().getRetrofit().create(CommunityApi.class);
        // Page size 10 here must match the 10 in dealData that detects the last page.
        communityApi.getFriendsPostsList(page, 10, map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<CommunityEntity>>() {
                    @Override
                    public void onSuccess(HttpListResult<CommunityEntity> messageHttpListResult) {
                        dismissLoadingDialog();
                        // Both are finished because one callback serves refresh, load-more and the
                        // first load alike.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(messageHttpListResult.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Example: load-more moved page from 2 to 3 and the request failed, so
                        // page returns to 2 and the next load-more asks for 3 again; page 1 is
                        // never lowered.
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

    private void dealData(List<CommunityEntity> lists) {
        if (page == 1) {
            adapter.clearData();
        }
        adapter.setOfficialPostsEntities(lists);
        adapter.notifyDataSetChanged();

        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

        // A short page marks the end: 7 rows on page 2 stop further load-more, while exactly 10
        // rows leave load-more open even if nothing follows.
        if (lists.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

}

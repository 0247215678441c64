/*
 * Shows followed users in a paged list of 10 rows per page, with pull-to-refresh and load-more.
 * The page field is shared state: refresh resets it to 1, load-more raises it before the request,
 * a failure lowers it again, and dealData reads it to replace or append. Tapping a row remembers
 * its uid and starts the homepage activity with an explicit Intent. The parent calls refreshData
 * to load an empty list and refreshItemData to mark the last tapped user's row with can_steal
 * false.
 */
package com.quavetro.health.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.health.adapter.HealthValueAdapter3;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.HealthBean;
import com.quavetro.health.bean.HealthResult;
import com.quavetro.health.databinding.FrHealthAttentionBinding;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HealthAttentionFr extends BaseFragment {

    FrHealthAttentionBinding mbinding;
    private HealthValueAdapter3 adapter;
    private final List<HealthBean> mlist = new ArrayList<>();
    /**
     * Holds the number of the page most recently requested, not the last page that loaded
     * successfully.
     */
    private int page = 1;
    protected boolean hasInit;

    public HealthAttentionFr() {
        // Required empty public constructor
    }

    public static HealthAttentionFr newInstance(String param1, String param2) {
        HealthAttentionFr fragment = new HealthAttentionFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrHealthAttentionBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        hasInit = true;
        // A failed load-more is undone in onFail when page > 1. For example, if page 2 fails, page
        // returns to 1 and the next load-more asks for 2 again.
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLoadMoreLayout) {
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLoadMoreLayout) {
                page = 1;
                getNetData();
            }
        });
        adapter = new HealthValueAdapter3(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            HealthBean healthBean = mlist.get(position);
            // Kept so that refreshItemData can find this row when the parent reports a successful
            // steal.
            uid = healthBean.uid;
            Postcard postcard = ARouter.getInstance()
                    .build("/community/activity/CommunityFriendHomepageAct");
            // completion fills in the postcard's destination class from ARouter's route table;
            // getDestination needs it to build the explicit Intent.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtra("uid", uid);
            startActivity(intent);
        });
    }

    /**
     * Holds the uid of the last tapped row and is 0 until a row is tapped.
     */
    private long uid;

    @Override
    protected void initData() {
        // This covers the case where the fragment is already visible when its view is built,
        // before hasInit lets setUserVisibleHint load.
        if (getUserVisibleHint() && mlist.size() == 0) {
            showLoadingDialog();
            getNetData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (hasInit && isVisibleToUser && mlist.size() == 0) {
            showLoadingDialog();
            getNetData();
        }
    }

    private void getNetData() {
        HealthApi healthApi = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
        healthApi.getCanStealAttentionList(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<HealthResult>>() {
                    @Override
                    public void onSuccess(HttpResult<HealthResult> result) {
                        dismissLoadingDialog();
                        // Both finish calls run whichever gesture started the request, which stops
                        // any spinner still showing.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(result.getData().rows);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Page 1 replaces the list and later pages append. Only the rows of the loaded page are set to
     * can_steal true, so earlier refreshItemData changes are kept.
     */
    private void dealData(List<HealthBean> list) {
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(list);
        for (HealthBean bean : list) {
            bean.can_steal = true;
        }
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

        //不足10条
        if (list.size()<10){
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    //刷新数据
    public void refreshData() {
        // A list that already has rows is not reloaded here; the user reloads it with
        // pull-to-refresh.
        if (mlist.size() == 0) {
            showLoadingDialog();
            getNetData();
        }
    }

    //刷新条目数据
    public void refreshItemData() {
        // If no row matches uid, index stays 0 and row 0 is notified without any change.
        int index = 0;
        for (int i = 0; i < mlist.size(); i++) {
            HealthBean bean = mlist.get(i);
            // Only the first row with a matching uid is updated.
            if (uid == bean.uid) {
                bean.can_steal = false;
                index = i;
                break;
            }
        }

        MyLog.d("更新" + index + "下标数据");
        adapter.notifyItemChanged(index);
    }
}

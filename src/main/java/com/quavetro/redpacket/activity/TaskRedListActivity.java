/*
 * Shows the user's published tasks as a paged list of 10 items per page. Pull-to-refresh resets to
 * page 1, and load-more asks for the next page. Each response either replaces or extends the
 * shared list given to the adapter. A failed request moves the page counter back so the same page
 * is asked for again.
 */
package com.quavetro.redpacket.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.adapter.OfferRewardAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.FrOfferEntity;
import com.quavetro.redpacket.databinding.ActTaskRedListBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已发布任务列表界面
 */
public class TaskRedListActivity extends BaseActivity {

    ActTaskRedListBinding mbinding;

    private OfferRewardAdapter adapter;
    private final List<FrOfferEntity> mlist = new ArrayList<>();
    /**
     * The page is 1-based and always holds the page most recently requested.
     */
    private int page = 1;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_task_red_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new OfferRewardAdapter(this);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.setAdapter(adapter);

        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. If page 3 fails, onFail sets it back
                // to 2, so the next load-more asks for 3 again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

    }

    @Override
    protected void initData() {
        // The blocking dialog appears only for the first load, but both callbacks dismiss it on
        // every response.
        showLoadingDialog();
        getData();
    }

    private void getData() {
        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class).getAllPublishTaskList(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FrOfferEntity>>() {
                    @Override
                    public void onSuccess(HttpListResult<FrOfferEntity> data) {
                        dismissLoadingDialog();
                        // Both finish calls run because the same callback serves whichever gesture
                        // started the request.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(data.getData());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        // The counter never drops below 1, so a failed refresh stays on page 1.
                        if (page > 1) {
                            page--;
                        }
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    private void dealData(List<FrOfferEntity> list) {
        // Page 1 replaces the content. Later pages are appended to the same mlist instance, which
        // is handed to the adapter each time.
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.setFrOfferEntites(mlist);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A page shorter than 10 marks the end. For example, 7 items on page 2 disables further
        // load-more. A full last page only triggers this when the following request returns fewer
        // items.
        if (list.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

}

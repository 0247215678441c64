/*
 * Shows a paged list of the user's prize records for one activity and session, whose ids arrive as
 * intent extras. initView reads the ids and wires pull-to-refresh and load-more, and initData
 * shows a loading dialog and fetches the first page. getNetData requests one page of 20 for the
 * current page, and a successful reply goes to dealData, which either replaces or extends the
 * list. The page field is shared by all of these: refresh resets it to 1, load-more raises it, and
 * a failed request lowers it again.
 */
package com.quavetro.reward.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.reward.R;
import com.quavetro.reward.adapter.EggPrizeListAdapter;
import com.quavetro.reward.api.RewardApi;
import com.quavetro.reward.bean.EggPrizeRecord;
import com.quavetro.reward.databinding.ActLuckyListBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.RecycleViewDivider;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGoldenPrizeRecordListAct extends BaseActivity {
    ActLuckyListBinding mbinding;
    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;
    private int activityId;
    private  int sessionId;
    /**
     * The adapter is built on this same list instance, so the list is only changed in place and
     * then announced with notifyDataSetChanged.
     */
    private final List<EggPrizeRecord> mlist = new ArrayList<>();
    private EggPrizeListAdapter adapter;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_lucky_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra yields 0, and that 0 is sent to the server unchanged.
        activityId = getIntent().getIntExtra("activityId",0);
        sessionId = getIntent().getIntExtra("sessionId",0);
        //刷新
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so onFail has to undo it.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getNetData();
            }
        });
        adapter = new EggPrizeListAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.addItemDecoration(new RecycleViewDivider(
                this, 16
        ));
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getNetData();
    }

    private void getNetData() {
        Map<String,Object> map = new HashMap<>();
        map.put("activityId",activityId);
        map.put("sessionId",sessionId);
        RewardApi api = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);
        // The page size of 20 must match the threshold in dealData that detects the last page.
        api.getMyEggPrizeRecordList(page,20,map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<EggPrizeRecord>>() {
                    @Override
                    public void onSuccess(HttpListResult<EggPrizeRecord> getBaseInfoHttpResult) {
                        dismissLoadingDialog();
                        // Both finish calls run because one callback serves refresh, load-more and
                        // the initial load alike.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(getBaseInfoHttpResult.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                        // A failed load of page 3 returns page to 2, so the next load-more asks
                        // for page 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    private void dealData(List<EggPrizeRecord> results) {
        // Page 1 means the first load or a refresh, so old rows are replaced rather than appended.
        if (page == 1){
            mlist.clear();
        }
        mlist.addAll(results);
        adapter.notifyDataSetChanged();
        // The empty view is decided after the update, so it also shows when a refresh returns no
        // rows.
        mbinding.emptyView.setVisibility(adapter.getItemCount()==0? View.VISIBLE:View.GONE);
        // A short page, such as 7 rows, is taken as the last one and stops load-more. A final page
        // of exactly 20 allows one more request, which returns fewer rows and then stops it.
        if (results.size() < 20){
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}

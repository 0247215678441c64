/*
 * Shows a paged ranking list of prizes for one of up to three sessions of an activity. initData
 * loads the day's sessions for the activityId from the intent, labels the three radio buttons with
 * the first three session names and fetches page 1 of the first session's prize list.
 * Pull-to-refresh, load-more and radio switches all call getNetData, which reads the shared page
 * counter, and the sessionId field is what refresh and load-more pass in. dealData then either
 * replaces or appends rows depending on whether page is 1; pages hold 20 rows and a shorter page
 * ends load-more.
 */
package com.quavetro.reward.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.reward.R;
import com.quavetro.reward.adapter.EggRankListAdapter;
import com.quavetro.reward.api.RewardApi;
import com.quavetro.reward.bean.CurrentDaySession;
import com.quavetro.reward.bean.EggSessionPrize;
import com.quavetro.reward.databinding.ActEggPrizeListBinding;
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

public class GoldenRankListAct extends BaseActivity {

    ActEggPrizeListBinding mbinding;
    private EggRankListAdapter adapter;
    /**
     * One-based page number; reset to 1 by refresh and by a session switch, incremented before a
     * load-more request, and stepped back when that request fails.
     */
    private int page = 1;
    private final List<EggSessionPrize> mlist = new ArrayList<>();
    /**
     * activityId comes from the intent; sessionId starts from the intent extra but is overwritten
     * by the first loaded session and by each radio switch, and refresh and load-more always
     * request it.
     */
    private int activityId, sessionId;
    /**
     * Sessions of the current day, null until getCurrentDaySessionList succeeds; the radio handler
     * checks for null and for size, so a switch before the load, or to a button with no session,
     * is ignored.
     */
    private List<CurrentDaySession> currentDaySession;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_egg_prize_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Missing extras default to 0.
        activityId = getIntent().getIntExtra("activityId", 0);
        sessionId = getIntent().getIntExtra("sessionId", 0);
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so getNetData sends the next page
                // number; onFail steps it back if the request fails.
                page++;
                getNetData(sessionId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page so dealData replaces the list instead of appending.
                page = 1;
                getNetData(sessionId);
            }
        });
        // The adapter is built on mlist, which dealData changes in place, so notifyDataSetChanged
        // is enough to redraw.
        adapter = new EggRankListAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.addItemDecoration(new RecycleViewDivider(this));
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id is read back from the group, overwriting the callback argument
                // before the comparisons.
                i = radioGroup.getCheckedRadioButtonId();
                if (i == R.id.time1 && currentDaySession != null && currentDaySession.size() > 0) {
                    // Buttons time1 to time3 map to indexes 0 to 2; a button whose session is not
                    // in the loaded list does nothing.
                    sessionId = currentDaySession.get(0).sessionId;
                    page = 1;
                    getNetData(sessionId);
                } else if (i == R.id.time2 && currentDaySession != null && currentDaySession.size() > 1) {
                    sessionId = currentDaySession.get(1).sessionId;
                    page = 1;
                    getNetData(sessionId);
                } else if (i == R.id.time3 && currentDaySession != null && currentDaySession.size() > 2) {
                    sessionId = currentDaySession.get(2).sessionId;
                    page = 1;
                    getNetData(sessionId);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getCurrentDaySessionList();
    }

    private void getCurrentDaySessionList() {
        // Only activityId is sent; the response drives the session buttons and the first prize
        // fetch.
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        showLoadingDialog();
        RewardApi rewardApi = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);
        rewardApi.getCurrentDaySessionList(map).
                compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<CurrentDaySession>>() {
                    @Override
                    public void onSuccess(HttpListResult<CurrentDaySession> result) {
                        dismissLoadingDialog();
                        // If the day has no sessions, no prize list is requested and the buttons
                        // keep their layout text.
                        currentDaySession = result.getData();
                        if (currentDaySession.size() > 0) {
                            mbinding.time1.setText(currentDaySession.get(0).sessionName);
                            // The first session becomes the default and replaces any sessionId
                            // passed in the intent.
                            sessionId = currentDaySession.get(0).sessionId;
                            getNetData(sessionId);
                        }
                        if (currentDaySession.size() > 1)
                            mbinding.time2.setText(currentDaySession.get(1).sessionName);
                        if (currentDaySession.size() > 2)
                            mbinding.time3.setText(currentDaySession.get(2).sessionName);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errorMsg);
                    }
                });
    }

    private void getNetData(int sessionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", sessionId);
        RewardApi rewardApi = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);
        // The page size of 20 here must match the 20 that dealData compares against to detect the
        // last page.
        rewardApi.getSessionPrizeList(page, 20, map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<EggSessionPrize>>() {
                    @Override
                    public void onSuccess(HttpListResult<EggSessionPrize> result) {
                        dismissLoadingDialog();
                        // Both indicators are finished because the same callback serves refresh,
                        // load-more, session switches and the first load.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(result.getRows());
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // Undoes the increment from onLoadMore so a retry asks for the same page;
                        // page 1 is never decremented.
                        if (page > 1) page--;
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(errorMsg);
                    }
                });
    }

    private void dealData(List<EggSessionPrize> prizeList) {
        // Page 1 replaces the list (first load, refresh, session switch); later pages append, so
        // page 2 returning 20 rows after 20 leaves 40 items.
        if (page == 1) mlist.clear();
        mlist.addAll(prizeList);
        adapter.notifyDataSetChanged();
        // The empty view depends on the whole list, not just this page, so an empty later page
        // keeps the earlier rows visible.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A page of 13 rows is under 20, so no more pages are requested; a page of exactly 20
        // leaves load-more enabled even if the next page turns out empty.
        if (prizeList.size() < 20)
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

}

/*
 * Lists health-check reports per person. It loads the person cards into a banner, pages through
 * the selected person's reports into a list, and opens the detail screen for a tapped report.
 * mSelectPerson and page are shared state: selecting a banner page switches the person and resets
 * page to 1, pull-to-refresh resets page, and load-more advances it. getNetData requests the
 * current page for the given person, and responses that arrive after the selection has moved to
 * another person are dropped, so reports from two people never mix in the list.
 */
package com.quavetro.health.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.health.R;
import com.quavetro.health.adapter.ExamReportAdapter;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.PersonInfoBean;
import com.quavetro.health.bean.ReportListResult;
import com.quavetro.health.databinding.ActivityBodyExamReportBinding;
import com.quavetro.health.view.ReportBannerViewHolder;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 体检报告
 */
public class BodyReportActivity extends BaseActivity {


    ActivityBodyExamReportBinding mbinding;
    private ExamReportAdapter adapter;

    /**
     * Null until the card list loads; getNetData and the item click both do nothing while it is
     * null.
     */
    private PersonInfoBean mSelectPerson;
    /**
     * The page number starts at 1, and dealData clears the rows only when it is 1.
     */
    private int page = 1;
    /**
     * Report rows shared with the adapter and appended across pages.
     */
    private final List<ReportListResult.ReportBean> mlist = new ArrayList<>();
    /**
     * Person cards shown by the banner and indexed by banner position.
     */
    private final List<PersonInfoBean> list = new ArrayList<>();
    Intent intent;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_body_exam_report);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Auto play is off, so pages change only on user swipes, and each change reloads reports
        // through the listener below.
        mbinding.bannerView
                .showIndicator(true)
                .setInterval(3000)
                .setCanLoop(true)
                .setAutoPlay(false)
                .setRoundCorner(ScreenUtils.dip2px(this, 7))
                .setIndicatorColor(Color.parseColor("#66FFFFFF"), Color.parseColor("#CCFFFFFF"))
                .setIndicatorGravity(0)
                .setOnPageChangeListener(new OnPageChangeListenerAdapter() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Switching person restarts paging, so dealData clears the previous
                        // person's rows before adding the new ones.
                        mSelectPerson = list.get(position);
                        page = 1;
                        showLoadingDialog();
                        getNetData(mSelectPerson);//获取报告数据
                    }
                })
                .setScrollDuration(500)
                .setHolderCreator(ReportBannerViewHolder::new);

        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 for the current person.
                page = 1;
                getNetData(mSelectPerson);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request is sent; getNetData's failure path steps it
                // back so the next load-more asks for the same page again.
                page = page + 1;
                getNetData(mSelectPerson);
            }
        });

        adapter = new ExamReportAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 10, 10, 30));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that arrive before any person is selected.
                if (mSelectPerson != null) {
                    ReportListResult.ReportBean bean = mlist.get(position);
                    // Copies the report's weight and height onto the selected person so the detail
                    // screen computes BMI from that report's measurements. The change stays on the
                    // object held in list.
                    mSelectPerson.userWeight = bean.weight;
                    mSelectPerson.userHeight = bean.height;
                    intent = new Intent(BodyReportActivity.this, BodyHealthReportDetailAct.class);
                    intent.putExtra("user_subject_id", mlist.get(position).user_subject_id);
                    intent.putExtra("user", mSelectPerson);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    protected void initData() {
        // Loading starts from the card list, and reports are fetched only once a person is known.
        getData();
    }

    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(HealthApi.class)
                .getCardList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<PersonInfoBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<PersonInfoBean> httpListResult) {
                        dismissLoadingDialog();
                        list.clear();
                        list.addAll(httpListResult.getData());
                        // With at least one card, the first card becomes the selection and its
                        // reports load; with none, the banner hides and the empty view shows.
                        if (list != null && list.size() > 0) {
                            mSelectPerson = list.get(0);
                            mbinding.emptyView.setVisibility(View.GONE);
                            mbinding.bannerView.setVisibility(View.VISIBLE);
                            mbinding.bannerView.create(list);
                            getNetData(mSelectPerson);//获取报告数据
                        } else {
                            mbinding.bannerView.setVisibility(View.GONE);
                            mbinding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure the banner is rebuilt from whatever cards an earlier success
                        // left in list; if there are none, the empty view shows.
                        if (list != null && list.size() > 0) {
                            mbinding.emptyView.setVisibility(View.GONE);
                            mbinding.bannerView.setVisibility(View.VISIBLE);
                            mbinding.bannerView.create(list);
                        } else {
                            mbinding.bannerView.setVisibility(View.GONE);
                            mbinding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 体检记录(带分页)
     */
    private void getNetData(PersonInfoBean bean) {
        if (bean != null) {
            // Captured so the failure path can tell whether page has moved since this request was
            // sent.
            final int requestPage = page;
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("card_id", bean.id);
            // Sent unchanged with every page request.
            map.put("order_type", 10);
            RetrofitHelper.getInstance().getRetrofit()
                    .create(HealthApi.class)
                    .get_pathology_list(map)
                    .compose(RxUtils::toObservable)
                    .subscribe(new DefaultObserver<HttpResult<ReportListResult>>() {
                        @Override
                        public void onSuccess(HttpResult<ReportListResult> result) {
                            dismissLoadingDialog();
                            // Both finish calls run on every result, so whichever gesture started
                            // the request stops its indicator.
                            mbinding.smartRefreshLayout.finishRefresh();
                            mbinding.smartRefreshLayout.finishLoadMore();
                            // bean is the person this request was made for, compared by reference
                            // with the current selection; if the banner has moved on, the result
                            // is discarded.
                            if (bean == mSelectPerson)
                                dealData(result.getData());
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            dismissLoadingDialog();
                            mbinding.smartRefreshLayout.finishRefresh();
                            mbinding.smartRefreshLayout.finishLoadMore();
                            // Rolls back only a load-more page above 1, and only while the same
                            // person is selected and page is unchanged. For example, a failed
                            // request for page 3 returns page to 2, so the next load-more retries
                            // page 3.
                            if (bean == mSelectPerson && page == requestPage && page > 1)
                                page = page - 1;
                            StyleToastUtil.showToastShort(msg);
                        }
                    });
        }
    }

    private void dealData(ReportListResult result) {
        // Page 1 replaces the rows, and later pages append to them.
        if (page == 1)
            mlist.clear();
        mlist.addAll(result.user_subject_list);
        adapter.notifyDataSetChanged();
        // The empty view follows the combined row count, not just the rows from this page.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        //分页
        if (result.user_subject_list.size() < result.page_info.rows) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

}

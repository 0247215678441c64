/*
 * Lists the submission records of one red-packet task page by page and lets them be approved or
 * rejected in batches. The task id comes from the Intent, and the tab index picked in initBar
 * becomes the filter that getNetData sends. dealData merges each page of ten into mlist, which
 * backs the adapter. Batch mode is toggled from the title button, which is shown only on tab 1,
 * and it displays selection marks. judge gathers the selected record ids into list, and submitData
 * sends them with a pass or fail status before reloading. Opening a record starts CheckActivity,
 * whose result can also trigger a reload.
 */
package com.quavetro.redpacket.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.adapter.ApplyRecordAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.TaskRedPacketSubmitRecordResult;
import com.quavetro.redpacket.databinding.ActApplyListBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TitleTipDialog;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.SelectBigPagerTitleView;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ApplyListActivity extends BaseActivity {
    ActApplyListBinding mbinding;
    /**
     * Tab labels; a tab's position in this array is the filter value sent by getNetData.
     */
    private String[] mlistTab = new String[]{"全部", "待审核", "已通过", "不通过"};
    private ApplyRecordAdapter adapter;
    private String redPacketId; //任务id
    /**
     * Number of the last requested page, starting at 1; load-more raises it before the request and
     * a failed request lowers it again.
     */
    private int page = 1;
    /**
     * Backing list shared by the adapter, the batch-mode toggle and judge; page 1 replaces its
     * contents and later pages append to it.
     */
    private List<TaskRedPacketSubmitRecordResult> mlist = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_apply_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The button text doubles as the batch-mode state: the click handler compares it with this
        // label to decide whether to enter or leave the mode.
        mbinding.titleView.tvRightText.setText("批量审核");
        mbinding.titleView.tvRightText.setVisibility(View.GONE);
        mbinding.titleView.tvRightText.setOnClickListener(view -> {


            if (mbinding.titleView.tvRightText.getText().toString().equals("批量审核")) {
                mbinding.titleView.tvRightText.setText("取消");
                // Only items already loaded get selection marks; with refresh and load-more turned
                // off, no page is reloaded or appended while the mode is on.
                for (TaskRedPacketSubmitRecordResult datum : mlist) {
                    datum.showSelect = true;
                }
                adapter.notifyDataSetChanged();
                mbinding.llBottom.setVisibility(View.VISIBLE);
                mbinding.smartRefreshLayout.setEnableRefresh(false);
                mbinding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                // Leaving the mode hides the marks and the bottom bar but does not clear isSelect,
                // so earlier selections still count in judge until the list is reloaded.
                mbinding.titleView.tvRightText.setText("批量审核");
                for (TaskRedPacketSubmitRecordResult datum : mlist) {
                    datum.showSelect = false;
                }
                adapter.notifyDataSetChanged();
                mbinding.llBottom.setVisibility(View.GONE);
                mbinding.smartRefreshLayout.setEnableRefresh(true);
                mbinding.smartRefreshLayout.setEnableLoadMore(true);
            }
        });
        initBar();
        redPacketId = getIntent().getStringExtra("id");
        adapter = new ApplyRecordAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the call; onFail steps it back, so the next load-more
                // retries the same page.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNetData();

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ApplyListActivity.this, CheckActivity.class);
                // The outer adapter field is named explicitly because the callback parameter of
                // the same name shadows it.
                intent.putExtra("id", ApplyListActivity.this.adapter.getItem(position).redPacketId);
                intent.putExtra("recordId", ApplyListActivity.this.adapter.getItem(position).recordId);
                // Request code 1 is matched in onActivityResult, which reloads only for result
                // code 100.
                startActivityForResult(intent, 1);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the iv_select child toggles the item's selection, but any child click
                // redraws that row.
                if (view.getId() == R.id.iv_select) {
                    mlist.get(position).isSelect=!mlist.get(position).isSelect;
                }
                ApplyListActivity.this.adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Index of the last clicked tab, 0 until a tab is clicked; getNetData sends it with every
     * request, including load-more.
     */
    private int indexPsition;
    @Override
    protected void initData() {
        // The first load uses tab 0, because indexPsition starts at 0.
        page = 1;
        showLoadingDialog();
        getNetData();
    }

    /**
     * 批量不通过
     */
    public void NoPass(View view) {
        // judge must run first: it refills list, which submitData sends once the dialog is
        // confirmed.
        if (judge()) {
            showTip2();
        } else {
            StyleToastUtil.showToastShort("请选中");
        }
    }

    /**
     * 批量通过
     */

    public void pass(View view) {
        // Same check as NoPass; the confirmation dialog then calls submitData(true).
        if (judge()) {
            showTip1();
        } else {
            StyleToastUtil.showToastShort("请选中");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 of the current tab; any other result from CheckActivity leaves the list
        // unchanged.
        if (requestCode == 1 && resultCode == 100) {
            page = 1;
            getNetData();
        }
    }

    private void initBar() {
        // The helper only drives the selected state of the tab titles through handlePageSelected;
        // no fragments are switched here.
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles across the width of the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mlistTab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SelectBigPagerTitleView pagerTitleView = new SelectBigPagerTitleView(context);

                pagerTitleView.setText(mlistTab[index]);
                pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.theme_color));
                pagerTitleView.setNormalColor(ContextCompat.getColor(context, com.velvevia.common.R.color.color333333));

                pagerTitleView.setOnClickListener(v -> {
                    // A tab click resets batch mode (button label, hidden bottom bar, refresh and
                    // load-more re-enabled) and reloads page 1 with the new filter. This also
                    // happens when the already selected tab is clicked again.
                    indexPsition = index;
                    // only the "pending review" tab allows batch review
                    if (indexPsition == 1) {
                        mbinding.titleView.tvRightText.setText("批量审核");
                        mbinding.titleView.tvRightText.setVisibility(View.VISIBLE);
                        mbinding.llBottom.setVisibility(View.GONE);
                    } else {
                        mbinding.titleView.tvRightText.setVisibility(View.GONE);
                        mbinding.llBottom.setVisibility(View.GONE);
                    }
                    mFragmentContainerHelper.handlePageSelected(index);
                    mbinding.smartRefreshLayout.setEnableRefresh(true);
                    mbinding.smartRefreshLayout.setEnableLoadMore(true);
                    page = 1;
                    showLoadingDialog();
                    getNetData();
                });
                return pagerTitleView;
            }

            // No indicator is returned; the selection shows only through the title colors set
            // above.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        mbinding.magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(mbinding.magicIndicator);
    }


    private void getNetData() {
        RedPacketApi service = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        // Requests pages of 10, filtered by task id and tab index; dealData uses the same 10 as
        // its threshold for detecting the last page.
        service.getTaskRedPacketSubmitRecord(page, 10, redPacketId, indexPsition).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<TaskRedPacketSubmitRecordResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<TaskRedPacketSubmitRecordResult> HttpListResult) {
                        // The dialog dismissal and both finish calls run on every result, since
                        // the request may come from the initial load, a tab click, pull-to-refresh
                        // or load-more.
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(HttpListResult.getData());
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        StyleToastUtil.showToastShort(errMsg);

                    }
                });
    }

    /**
     * Page 1 replaces the list and later pages append; the empty view appears when nothing remains
     * after the merge.
     */
    private void dealData(List<TaskRedPacketSubmitRecordResult> data) {
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(data);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A short page marks the end. With 23 records, pages return 10, 10 and 3, and the third
        // call stops load-more; with exactly 20, the end is found only by a third, empty page.
        if (data.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Record ids chosen by the last judge call; submitData sends this list as recordIdList.
     */
    List<Integer> list = new ArrayList<>();

    //判断是否有选中的
    private boolean judge() {
        // Clears and rebuilds list from every loaded item whose isSelect is set, and returns
        // whether any was found.
        boolean anySelected = false;
        list.clear();
        for (TaskRedPacketSubmitRecordResult taskRedPacketSubmitRecordResult : mlist) {
            if (taskRedPacketSubmitRecordResult.isSelect) {
                list.add(taskRedPacketSubmitRecordResult.recordId);
                anySelected = true;
            }
        }
        return anySelected;
    }

    public void showTip1() {
        TitleTipDialog myDialog = new TitleTipDialog(this);
        myDialog.setMessage("确认通过，奖励将立即发放给用户", "取消", "通过");
        myDialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                // The dialog is dismissed before submitting; submitData shows its own loading
                // dialog.
                myDialog.dismiss();
                submitData(true);
            }

            @Override
            public void Cancle() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    public void showTip2() {
        TitleTipDialog myDialog = new TitleTipDialog(this);
        myDialog.setMessage("若确认不通过，选中的用户将无法获得本次奖励", "取消", "不通过");
        myDialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                myDialog.dismiss();
                submitData(false);
            }

            @Override
            public void Cancle() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }


    /**
     * Sends one review call for all ids in list, with verifyStatus 1 for pass and 0 for fail. On
     * failure the list and page stay as they are, and only the error message is shown.
     */
    private void submitData(boolean isPass) {
        Map<String, Object> params = new HashMap<>();
        params.put("redPacketId", redPacketId);
        params.put("verifyStatus", isPass ? 1 : 0);
        params.put("recordIdList", list);
        showLoadingDialog();
        RedPacketApi service = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        service.verifyTaskSubmitData(params).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> resultHttpListResult) {
                        dismissLoadingDialog();
                        // After a successful review the list is reloaded from the first page of the
                        // current tab.
                        page = 1;
                        getNetData();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errMsg);
                    }
                });
    }
}

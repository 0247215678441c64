/*
 * Lists the auction records for the territory named by the taId extra, page by page, and offers to
 * cancel that territory's transfer from the title bar. page is state shared by the refresh and
 * load-more listeners, getNetData and dealData. The gestures set or bump it before a request,
 * dealData uses it to decide between replacing and appending, and onFail rolls back a failed
 * load-more. Cancelling runs showTip, then the confirmation dialog, then submit; on success submit
 * finishes TransferAuditAct through ActivityCollector and then this screen.
 */
package com.velvevia.area.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.area.R;
import com.velvevia.area.adapter.AuctionRecordAdapter2;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.bean.BidderBean;
import com.velvevia.area.databinding.ActAuctionRecordBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TitleTipDialog;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 拍卖记录
 */
public class MyAuctionRecordAct extends BaseActivity {

    ActAuctionRecordBinding mbinding;
    private final List<BidderBean> mlist = new ArrayList<>();
    private AuctionRecordAdapter2 adapter;
    /**
     * Read from the Intent in initData, defaulting to 0 when the extra is missing; both the record
     * query and the cancel request send it.
     */
    private int taId;
    /**
     * Page numbers start at 1, and page 1 means the next result replaces the list.
     */
    private int page = 1;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_auction_record);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The right title button only opens the confirmation dialog; no request is sent until the
        // user confirms.
        mbinding.titleView.settvRightTextBtn(v -> showTip(), "取消转让");

        adapter = new AuctionRecordAdapter2(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        PaceItemDecoration itemDecoration = new PaceItemDecoration(this, 0, 12, 25);
        mbinding.recyclerView.addItemDecoration(itemDecoration);

        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request so getNetData sends the next page; onFail undoes
                // this if the request fails.
                page++;
                getNetData();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getNetData();
            }
        });

        // The displayed name comes from the caller's extra and is not fetched here.
        String area_name = getIntent().getStringExtra("area_name");
        mbinding.tvAreaName.setText(area_name);
    }

    @Override
    protected void initData() {
        taId = getIntent().getIntExtra("taId", 0);
        // The loading dialog shows only for the first load; later pulls rely on the refresh
        // layout's own indicator.
        showLoadingDialog();
        getNetData();
    }

    //拍卖记录
    private void getNetData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taId", taId);
        RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class)
                .territoryAuctionRecordList(page, 10, params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<BidderBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<BidderBean> result) {
                        dismissLoadingDialog();
                        // Both finish calls run because this one callback serves refresh and
                        // load-more alike.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();

                        dealData(result.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Example: load-more moved page from 2 to 3 and the request failed, so
                        // page returns to 2 and the next load-more asks for 3 again; page 1 is
                        // never decremented.
                        if (page > 1) page--;
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<BidderBean> rows) {
        if (1 == page) mlist.clear();
        mlist.addAll(rows);
        adapter.notifyDataSetChanged();
        // Checks the adapter's count after the merge, so the empty view shows only when the whole
        // list is empty, not just this page.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A short page ends paging: with 10 requested, 7 rows disable further load-more, while
        // exactly 10 keep it enabled even if nothing follows.
        if (rows.size() < 10)
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }


    public void showTip() {
        TitleTipDialog myDialog = new TitleTipDialog(this);
        myDialog.setMessage("确定要取消转让？", "取消", "确定");
        myDialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                // Dismissed before submit, so the confirmation is gone before the loading dialog
                // appears.
                myDialog.dismiss();
                submit();
            }
            @Override
            public void Cancle() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * 取消转让
     */
    private void submit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taId", taId);

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class)
                .cancelTerritoryAuction(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        // On success the record list is not reloaded; instead TransferAuditAct is
                        // finished along with this screen.
                        ActivityCollector.finishOneActivity(TransferAuditAct.class);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the screen stays open and only the server message is shown.
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
}

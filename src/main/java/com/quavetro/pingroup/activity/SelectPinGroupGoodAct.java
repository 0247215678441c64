/*
 * Lists group-buy goods ten per page, lets the user pick exactly one, and on submit asks the
 * server to open a group for it. Pull-to-refresh resets page to 1 and load-more increments it;
 * getData fetches that page and dealData either replaces or appends to mlist, which the adapter
 * shares. A row tap records its position in index, and sumitData sends that row's id. When the
 * server replies, send returns the new group record number and the good's details to the caller
 * through setResult and closes the screen.
 */
package com.quavetro.pingroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.adapter.SelectPinGroupGoodAdapter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.GoodBean;
import com.quavetro.pingroup.bean.PinGroupGoodListResult;
import com.quavetro.pingroup.bean.ShareToResult;
import com.quavetro.pingroup.databinding.ActSelectPingroupGoodBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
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

//选择拼团商品界面
public class SelectPinGroupGoodAct extends BaseActivity implements View.OnClickListener {
    ActSelectPingroupGoodBinding mbinding;
    private SelectPinGroupGoodAdapter adapter;
    /**
     * The adapter holds this same list, so every change to it is followed by notifyDataSetChanged.
     */
    private final List<GoodBean> mlist = new ArrayList<>();
    /**
     * One-based page number; it is reset by refresh, advanced by load-more and stepped back when a
     * load-more request fails.
     */
    private int page = 1;
    /**
     * Position of the selected row in mlist; sumitData and send both read it. It is only set by a
     * row tap, which is also what enables the submit button.
     */
    private int index;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_select_pingroup_good);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        adapter = new SelectPinGroupGoodAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 10, 10, 30));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Single selection: every flag is cleared first, so at most one row is marked
                // after the tap.
                for (GoodBean goodBean : mlist) {
                    goodBean.isSelect = false;
                }
                index = position;
                mlist.get(position).isSelect = true;
                adapter.notifyDataSetChanged();
                mbinding.btSubmit.setEnabled(true);
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog covers only the first load; later loads use the refresh layout's own
        // indicators, and both getData callbacks dismiss the dialog either way.
        showLoadingDialog();
        getData();
    }

    @Override
    public void onClick(View v) {
        //        送出
        sumitData();
    }

    private void getData() {
        PinGroupApi pinGroupApi = RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class);
        // Requests ten items per page; this size must match the fewer-than-10 end check in
        // dealData.
        pinGroupApi.productList(page, 10, 1)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<PinGroupGoodListResult>>() {
                    @Override
                    public void onSuccess(HttpResult<PinGroupGoodListResult> data) {
                        // One callback serves both gestures, so both the refresh and the load-more
                        // spinners are stopped.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dismissLoadingDialog();
                        dealData(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dismissLoadingDialog();
                        // Rolling back a failed load-more means the next attempt asks for the same
                        // page again; page 1 is never decremented.
                        if (page > 1) page--;
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(PinGroupGoodListResult data) {

        // The title shows the server's total count, not how many rows have been loaded so far.
        mbinding.titleView.setTitle("拼团商品(" + data.total + ")");

        List<GoodBean> list = data.list;
        // Page 1 replaces the list (refresh or first load); later pages are appended.
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A short page ends paging: 7 items on a page stops further load-more, while an exactly
        // full last page costs one more request that comes back short.
        if (list.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void sumitData() {
        // The selected good's id is sent under the key groupId.
        HashMap paramMap = new HashMap<>();
        paramMap.put("groupId", mlist.get(index).id);
        showLoadingDialog();
        //        发起拼团接口
        PinGroupApi pinGroupApi = RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class);
        pinGroupApi.createShareBuyOpen(paramMap)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<ShareToResult>>() {
            @Override
            public void onSuccess(HttpResult<ShareToResult> data) {
                dismissLoadingDialog();
                // The caller only hears back on success; on failure the screen stays open with a
                // toast.
                send(data.getData().groupRecordNum);
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void send(String groupRecordNum) {
        GoodBean goodBean = mlist.get(index);
        Intent intent = new Intent();
        intent.putExtra("groupRecordNum", groupRecordNum);
        intent.putExtra("goodName", goodBean.productName);
        intent.putExtra("goodPic", goodBean.productPic);
        intent.putExtra("goodPrice", goodBean.groupPrice);
        intent.putExtra("goodOriginPrice", goodBean.productCrossedPrice);
        intent.putExtra("groupNum", goodBean.groupNum);
        // joinNum is always 0 in this result.
        intent.putExtra("joinNum", 0);
        // The caller reads the result by these extra keys after RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }
}

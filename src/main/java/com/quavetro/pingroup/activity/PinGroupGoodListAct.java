/*
 * Lists group-buy products page by page, 10 per request, in a pull-to-refresh list, and opens
 * PinGroupAct for a tapped item. The adapter wraps mlist directly, so the list and the page
 * counter are the shared state. A refresh resets page to 1, and load-more increments it before
 * requesting. A failed load rolls the page back, and dealData replaces or appends items depending
 * on the page.
 */
package com.quavetro.pingroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.adapter.PinGroupGoodAdapter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.GoodBean;
import com.quavetro.pingroup.bean.PinGroupGoodListResult;
import com.quavetro.pingroup.databinding.ActPingroupGoodListBinding;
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
import java.util.List;

/**
 * 系统拼团
 */
public class PinGroupGoodListAct extends BaseActivity {
    ActPingroupGoodListBinding mbinding;
    private PinGroupGoodAdapter adapter;
    /**
     * The adapter holds this same list instance, so changing it and calling notifyDataSetChanged
     * updates the screen.
     */
    private final List<GoodBean> mlist = new ArrayList<>();
    /**
     * Pages are 1-based, and page 1 means the list is replaced rather than appended.
     */
    private  int page = 1;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_good_list);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, and onFail undoes it so the same
                // page is asked for again next time.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        adapter = new PinGroupGoodAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 12, 8,30));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist directly, which is valid because the adapter was built on
                // that list. The extras mark the item as a system group and pass its id.
                Intent intent = new Intent(PinGroupGoodListAct.this, PinGroupAct.class);
                intent.putExtra("system",true);
                intent.putExtra("id", mlist.get(position).id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The loading dialog is shown only on the first load. Refresh and load-more use the
        // layout's own indicators, though every reply still calls dismissLoadingDialog.
        showLoadingDialog();
        getData();
    }

    private void getData() {
        RetrofitHelper.getInstance().getRetrofit()
                .create(PinGroupApi.class)
                .productList(
                        page,10,1)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<PinGroupGoodListResult>>() {
                    @Override
                    public void onSuccess(HttpResult<PinGroupGoodListResult> result) {
                        // Both finish calls run whichever gesture started the request, so neither
                        // spinner is left running.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dismissLoadingDialog();
                        // The title shows the server's total count, not the number of rows loaded
                        // so far.
                        mbinding.titleView.setTitle("拼团商品("+result.getData().total+")");
                        dealData(result.getData().list);
                    }

                    @Override
                    public void onFail(int type, String error) {
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dismissLoadingDialog();
                        // If loading page 3 fails, page goes back to 2 and the next load-more asks
                        // for 3 again. A failed refresh stays at 1.
                        if (page > 1) page--;
                        StyleToastUtil.showToastShort(error);
                    }
                });
    }

    private void dealData(List<GoodBean> list) {
        // Clearing only on page 1 makes a refresh replace the rows, while later pages are
        // appended.
        if (page ==1) mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A short page marks the end. For example, 7 items stop load-more at once. A final page of
        // exactly 10 leaves it enabled, and the next request returns 0 items and stops it.
        if (list.size() <10){
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}

/*
 * Loads a territory list from myTerritoryUserList once, in initData, into mlist. AreaListAdapter
 * shares mlist by reference, so the screen updates by clearing and refilling it, then calling
 * notifyDataSetChanged. A tap on a status-2 row opens a transfer view, and the tv_to_transfer
 * child button starts the transfer flow with the whole row. The header buttons route to auction
 * records, the ad list, the wallet and transfer audit. The ad button reads mlist, so what it does
 * depends on whether the load has already succeeded.
 */
package com.velvevia.area.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.area.R;
import com.velvevia.area.adapter.AreaListAdapter;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.bean.AreaBean;
import com.velvevia.area.databinding.ActMyAreaBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的领地
 */
public class MyAreaAct extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in getMbinding; initView and the network callback dereference it, so it must be set
     * before either runs.
     */
    ActMyAreaBinding mbinding;
    private final List<AreaBean> mlist = new ArrayList<>();
    private AreaListAdapter adapter;
    /**
     * Shared by both list listeners and overwritten on each tap; it only needs to live until it is
     * passed to startActivity.
     */
    private Intent intent;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_my_area);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        adapter = new AreaListAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on rows whose status is not 2 do nothing; for status 2 the row's tuId is
                // the only extra passed on.
                if (mlist.get(position).status == 2){
                    intent = new Intent(MyAreaAct.this, LookAreaTransferAct.class);
                    intent.putExtra("tuId", mlist.get(position).tuId);
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_to_transfer){
                    //转让领地第一步
                    intent = new Intent(MyAreaAct.this, AreaTransferAct.class);
                    // The whole AreaBean is put into the Intent, which putExtra only accepts
                    // because AreaBean is Serializable or Parcelable, so changes to that class
                    // affect this hand-off.
                    intent.putExtra("bean", mlist.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getMyAreaList();
    }

    @Override
    public void onClick(View view) {
        if (R.id.tv_area_auction == view.getId()) {
            startActivity(new Intent(this, AreaAuctionRecordAct.class));
        } else if (R.id.tv_area_ad == view.getId()) {
            // Until getMyAreaList succeeds, or if it failed or returned no rows, mlist is empty
            // and only the toast is shown.
            if (mlist.size() > 0) {
                startActivity(new Intent(this, MyAreaListAct.class));
            } else {
                StyleToastUtil.showToastShort("您还没有领地哦！");
            }
        } else if (R.id.tv_area_income == view.getId()) {
            // Navigates by ARouter path string rather than by class, so the target must be
            // registered under exactly this path.
            ARouter.getInstance().build("/user/activity/RedpacketWalletAct").navigation();

        } else if (R.id.tv_transfer_audit == view.getId()) {
            startActivity(new Intent(this, TransferAuditAct.class));
        }
    }

    /**
     * 我的领地
     */
    private void getMyAreaList() {
        // The dialog is dismissed in both onSuccess and onFail, so it cannot stay up after the
        // request ends.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class)
                .myTerritoryUserList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<AreaBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<AreaBean> result) {
                        dismissLoadingDialog();
                        // Clearing first makes a reload replace the rows instead of appending
                        // duplicates.
                        mlist.clear();

                        mlist.addAll(result.getRows());
                        adapter.notifyDataSetChanged();
                        // INVISIBLE rather than GONE keeps the divider's space in the layout when
                        // the list is empty.
                        mbinding.viewLine.setVisibility(mlist.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the previous list contents are kept and only the server
                        // message is shown.
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });

    }

}

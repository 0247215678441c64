/*
 * Lists branch companies created earlier, in pages of ten, with pull-to-refresh and load-more, and
 * lets the user delete one after a confirmation dialog. The page counter is shared by both
 * gestures and by the request callbacks: refresh resets it to 1, load-more raises it first, and a
 * failure rolls it back. Deleting stores the row's id in deleteId, asks for confirmation and calls
 * the delete endpoint. It then posts true on the "refresh_company" bus key and closes the screen
 * instead of reloading the list.
 */
package com.velvevia.user.user.activity.team;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TitleTipDialog;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActAddBranchCompanyRecordBinding;
import com.velvevia.user.user.adapter.AddBranchCompanyRecordAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.BranchCompanyBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增的分支公司记录
 */

public class AddBanchCompanyRecordAct extends BaseActivity {
    ActAddBranchCompanyRecordBinding mbinding;
    private AddBranchCompanyRecordAdapter adapter;
    private final List<BranchCompanyBean> mlist = new ArrayList<>();
    /**
     * Page number starting at 1. Each request uses its current value.
     */
    private int page = 1;
    /**
     * Set from the tapped row just before the confirmation dialog opens, and read by submitData.
     */
    private int deleteId;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_add_branch_company_record);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onFail takes the step back if the page fails.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNetData();
            }
        });

        adapter = new AddBranchCompanyRecordAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete button inside a row reacts; other child clicks are ignored.
                if (view.getId() == R.id.tvDelelt) {
                    deleteId = mlist.get(position).id;
                    showTip();
                }

            }
        });
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getNetData();
    }

    private void getNetData() {
        UserApi api = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        api.getSubTeamRecord(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<BranchCompanyBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<BranchCompanyBean> t) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Page 1 replaces the list and later pages append, so a refresh drops rows
                        // loaded earlier.
                        if (page == 1) {
                            mlist.clear();
                        }
                        mlist.addAll(t.getData());
                        adapter.notifyDataSetChanged();
                        // The empty view follows the adapter's item count after the update.
                        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                        // A short page marks the end: with 10 requested, a reply of 7 rows turns
                        // off further load-more. A full page of 10 leaves it on, and the next page
                        // then ends it if it brings fewer.
                        if (t.getData().size() < 10) {
                            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        // Rolls back the step taken in onLoadMore so the same page is asked for
                        // next time. A failed page 3 leaves page at 2, and the next load-more
                        // requests 3 again. Page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    public void showTip() {
        TitleTipDialog myDialog = new TitleTipDialog(this);
        myDialog.setMessage("删除后将无法查看该公司业绩？", "取消", "确定");
        myDialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                // The dialog is dismissed before the request starts; cancel only dismisses it.
                myDialog.dismiss();
                submitData();
            }

            @Override
            public void Cancle() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    private void submitData() {
        showLoadingDialog();
        UserApi api = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        api.delSubTeam(deleteId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> t) {
                        dismissLoadingDialog();
                        // The list here is not reloaded after a delete. Listeners on
                        // "refresh_company" are told, and the screen closes.
                        LiveDataBus.get().with("refresh_company", Boolean.class).postValue(true);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
}

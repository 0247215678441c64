/*
 * Shows a paged list of the users the current user has invited, plus the invite totals, with
 * pull-to-refresh, load-more and a phone-number search. On start, initData sends the totals
 * request and the first list request. Refresh, load-more and search all change the shared page
 * counter and then call getData. getData reads the search box on every call, so paging keeps the
 * current filter. dealData clears the list only for page 1, appends the rows after that, and turns
 * off load-more once a page comes back short.
 */
package com.velvevia.user.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActFansBinding;
import com.velvevia.user.user.adapter.FansAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.FansInfoBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FansAct extends BaseActivity {
    ActFansBinding mbinding;
    private FansAdapter adapter;
    private final List<FansInfoBean> mlist = new ArrayList<>();
    /**
     * The page number is 1-based. It is reset to 1 by refresh and search, and raised by one for
     * each load-more.
     */
    private int page = 1;
    /**
     * Holds the phone number sent as the list filter, or null when no filter is sent. getData sets
     * it again before each request.
     */
    private String mobile;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_fans);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. dealData then appends the result, because
                // the page is not 1.
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        // The adapter is given the same mlist instance that dealData changes in place, so
        // notifyDataSetChanged is enough to refresh the view.
        adapter = new FansAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this,12,8,25));
    }

    @Override
    protected void initData() {
        // The totals request and the list request run at the same time. Only the list request
        // shows and hides the loading dialog.
        getInviteUserTotalNum();
        showLoadingDialog();
        getData();
    }

    private void getInviteUserTotalNum(){
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getInviteUserTotalNum()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<FansInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResult<FansInfoBean> httpResult) {
                        FansInfoBean data = httpResult.getData();
                        mbinding.tv1InviteNum.setName(data.getTotalNum());
                        mbinding.tv1ValidNum.setName(data.getValidNum());
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    public void search(View view) {
        // Only a box of exactly 11 characters is accepted here, matching the filter sent by getData.
        if (mbinding.edtSearch.getText().length() != 11) {
            StyleToastUtil.showToastShort("手机号长度小于11位");
            return;
        }
        // A new search always starts again from page 1, so dealData replaces the old rows instead
        // of appending to them.
        page = 1;
        showLoadingDialog();
        getData();
    }

    private void getData() {

        // A filter is sent only when the box holds exactly 11 characters. With an empty box the
        // full list is requested.
        if (mbinding.edtSearch.getText().length() == 11) {
            mobile = mbinding.edtSearch.getText().toString();
        } else {
            mobile = null;
        }

        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getInviteUserList(page, 10, mobile)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FansInfoBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FansInfoBean> httpResult) {
                        // Both finishRefresh and finishLoadMore are called, because the same
                        // callback serves refresh, load-more and search, and only one of them is
                        // active.
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(httpResult.getData());
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (page > 1) {
                            page = page - 1;
                        }
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<FansInfoBean> list) {
        if (page == 1) {
            // On page 1 the old rows are cleared first. Without this, a refresh or a new search
            // would add its rows to the old results.
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view depends on the whole list, not on this page, so a later empty page does
        // not hide rows already loaded.
        mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
        // A page shorter than the page size of 10 requested in getData ends paging. For example,
        // page 3 with 4 rows stops further load-more.
        if (list.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}

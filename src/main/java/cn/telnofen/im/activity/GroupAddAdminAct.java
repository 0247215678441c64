/*
 * Lets the user pick one group member whose groupRole is 30 and send that member to the server as
 * a new group admin. Members arrive 20 at a time, paged by a cursor taken from the last row's id.
 * Each page is merged with the rows already held and regrouped into starred, A–Z and "#" buckets,
 * kept in two lists: origal_mlist holds every loaded row, and mlist holds what the search text
 * lets through and backs the adapter. Tapping a role-30 row makes it the only selected one, and
 * the title button sends that row's ids. On success it posts to "refresh_admin_list" and closes.
 */
package cn.telnofen.im.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.SortAdapter5;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.databinding.ActGroupAddAdminBinding;
import cn.telnofen.im.util.SidebarPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupAddAdminAct  extends BaseActivity {
    /**
     * Filtered rows shown by the adapter; the adapter holds this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    private final List<FriendBean> mlist = new ArrayList<>();
    /**
     * Every loaded row in display order; search filters from here and selection resets walk it, so
     * hidden rows are covered too.
     */
    private final List<FriendBean> origal_mlist = new ArrayList<>();
    private SidebarPresenter sidebarPresenter;
    ActGroupAddAdminBinding mbinding;
    private SortAdapter5 sortAdapter;
    /**
     * id is the paging cursor: null for the first request, then the id of the last row of the most
     * recent non-empty page.
     */
    private String groupId, id;
    /**
     * Set by judge and read by addGroupAdmin, so judge must run before each submit.
     */
    private FriendBean friendBean;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_add_admin);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.tvRightTextBtn.setText("完成");
        mbinding.titleView.tvRightTextBtn.setVisibility(View.VISIBLE);
        mbinding.titleView.tvRightTextBtn.setOnClickListener(view -> {
            // judge also stores the chosen row in friendBean; skipping it would leave
            // addGroupAdmin without a member.
            if (!judge()) {
                StyleToastUtil.showToastShort("请选中");
                return;
            }
            addGroupAdmin();
        });
        mbinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so clearing the field restores the full list.
                search();
            }
        });

        // Only load-more is enabled, so the list only grows; nothing reloads from the start.
        mbinding.smartRefreshLayout.setEnableRefresh(false);
        mbinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                getGroupMember();
            }
        });
        sortAdapter = new SortAdapter5(mlist);
        mbinding.recyclerView.setAdapter(sortAdapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter baseQuickAdapter, @androidx.annotation.NonNull View view, int i) {
                // i indexes mlist, the filtered list, not origal_mlist.
                FriendBean bean=mlist.get(i);
                // Only role-30 rows react to taps. The flag is cleared on every role-30 row of the
                // full list, including rows hidden by search, before the tapped row is marked,
                // which keeps at most one selected.
                if (bean.groupRole == 30) {
                    for(FriendBean bean1:origal_mlist){
                        if(bean1.groupRole == 30){
                            bean1.is_select=0;
                        }
                    }
                    bean.is_select=1;
                    sortAdapter.notifyDataSetChanged();
                }
            }
        });
        sidebarPresenter = new SidebarPresenter();
        // Links sidebar touches and the pinyin tip to scrolling this adapter's list.
        sidebarPresenter.setupWithRecyclerView(mbinding.recyclerView, sortAdapter, mbinding.rtvPinyinTip);
        mbinding.easeSidebar.setOnTouchEventListener(sidebarPresenter);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        // The dialog covers only the first load; later pages show in the refresh footer, and both
        // callbacks dismiss it either way.
        showLoadingDialog();
        getGroupMember();
    }

    private void getGroupMember() {
        Map<String, String> map = new HashMap<>();
        map.put("imGroupId", groupId);
        map.put("cursor", id);
        // Page number and size stay at 1 and 20; the cursor in the map is what advances, e.g. a
        // page whose last row has id X makes the next call send cursor X.
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).getGroupMembers(1, 20, map)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendBean> result) {
                        dismissLoadingDialog();
                        // The footer must be finished on success and failure alike, or load-more
                        // stays stuck in its loading state.
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(result.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Merges the rows already loaded with the new page and regroups them. Starred members come
     * first in their existing order, then names with an A–Z initial sorted case-insensitively,
     * then "#" names in arrival order. Both lists receive the same order.
     */
    private void dealData(List<FriendBean> beans) {
        List<FriendBean> all = new ArrayList<>();
        List<FriendBean> A_Z = new ArrayList<>();
        List<FriendBean> others = new ArrayList<>();
        List<FriendBean> tempList = new ArrayList<>();
        // Held rows go in before the new page, so the whole set is regrouped and re-sorted on
        // every page.
        tempList.addAll(origal_mlist);
        tempList.addAll(beans);
        for (FriendBean bean : tempList) {
            if (bean.star) {
                all.add(bean);
            } else {
                if (bean.getInitialLetter().equals("#")) {//不是a-z的名字
                    others.add(bean);
                } else {
                    A_Z.add(bean);
                }
            }
        }
        Collections.sort(A_Z, FriendBean.CASE_INSENSITIVE_ORDER);
        mlist.clear();
        origal_mlist.clear();
        mlist.addAll(all);
        origal_mlist.addAll(all);
        mlist.addAll(A_Z);
        origal_mlist.addAll(A_Z);
        mlist.addAll(others);
        origal_mlist.addAll(others);
        // search rebuilds mlist from origal_mlist under the current filter and notifies the
        // adapter, so new rows respect text already typed.
        search();
        // Uses the filtered list, so a search with no matches also shows the empty view.
        mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
        // An empty page leaves the cursor unchanged, so the next load-more sends the same cursor
        // again.
        if (beans.size() > 0) {
            id = beans.get(beans.size() - 1).id;
        }
    }

    /**
     * Case-sensitive substring match on nickName; empty text copies every row.
     */
    private void search() {
        mlist.clear();
        if (TextUtils.isEmpty(mbinding.edtSearch.getText().toString())) {
            mlist.addAll(origal_mlist);
        } else {
            for (FriendBean bean : origal_mlist) {
                if (bean.nickName.contains(mbinding.edtSearch.getText().toString())) {
                    mlist.add(bean);
                }
            }
        }
        sortAdapter.notifyDataSetChanged();
    }

    /**
     * Scans only mlist, so a selected row hidden by the current search is not found and the user
     * is asked to select.
     */
    private boolean judge() {
        for (FriendBean bean : mlist) {
            if (bean.is_select == 1) {
                friendBean = bean;
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the group id, the chosen member's imUserId and its uid as text. On failure the screen
     * stays open with the selection kept.
     */
    private void addGroupAdmin() {
        Map<String, String> map = new HashMap<>();
        map.put("imGroupId", groupId);
        map.put("imUserId", friendBean.imUserId);
        map.put("uid", String.valueOf(friendBean.uid));
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).addGroupAdmin(map)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                        // Tells observers of "refresh_admin_list" to reload before this screen
                        // closes.
                        LiveDataBus.get().with("refresh_admin_list", Boolean.class).postValue(true);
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

/*
 * Lets a user pick group members and remove them from the group in one request. Members are
 * fetched 20 at a time by cursor through getData. dealData merges each page with the rows already
 * shown, re-sorts them, and a SortAdapter5 with a letter sidebar displays them. Tapping a row
 * whose groupRole is 30 toggles its is_select flag, after which judge rebuilds the list of
 * selected imUserIds from every loaded row. The title button opens a confirmation dialog, and
 * confirming sends that list; on success a refresh_member event is posted and the screen closes.
 */
package cn.telnofen.im.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.SortAdapter5;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.databinding.ActGroupRemoveMemberBinding;
import cn.telnofen.im.util.SidebarPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describ 群成员管理->移除成员
 */
public class GroupRemoveMemberAct extends BaseActivity {

    ActGroupRemoveMemberBinding mbinding;

    private SidebarPresenter sidebarPresenter;
    private SortAdapter5 sortAdapter;
    /**
     * Every loaded member in display order. dealData refills this same list in place and then
     * notifies the adapter constructed with it, and the click handler indexes it by adapter
     * position.
     */
    private final List<FriendBean> mlist = new ArrayList<>();
    /**
     * imUserIds of the currently selected members, rebuilt by judge after each toggle. It gives
     * both the count on the title button and the payload sent by removeGroupMembers.
     */
    private final List<String> list = new ArrayList<>();
    /**
     * groupId comes from the launching Intent. id is the paging cursor: null until the first
     * non-empty page arrives, then the id of the last row of the latest non-empty page.
     */
    private String groupId, id;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_remove_member);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.tvRightTextBtn.setVisibility(View.VISIBLE);
        // The label carries the selection count, starting at zero before any member is loaded or
        // chosen.
        mbinding.titleView.tvRightTextBtn.setText("确定(0)");
        mbinding.titleView.tvRightTextBtn.setOnClickListener(v -> {
            // An empty selection only shows a toast, so the confirmation dialog and the removal
            // request are reached only with at least one imUserId selected.
            if (list.size() == 0)
                StyleToastUtil.showToastShort("请选中");
            else
                showTipDialog();
        });

        // Pull-to-refresh is off, so the list only grows by load-more, and each load-more
        // continues from the stored cursor.
        mbinding.smartRefreshLayout.setEnableRefresh(false);
        mbinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        sortAdapter = new SortAdapter5(mlist);
        mbinding.recyclerView.setAdapter(sortAdapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                FriendBean bean = mlist.get(i);
                // Rows with any other groupRole ignore taps and so can never enter the selection;
                // an is_select value other than 0 or 1 is left unchanged.
                if (bean.groupRole == 30) {
                    if (bean.is_select == 0)
                        bean.is_select = 1;
                    else if (bean.is_select == 1)
                        bean.is_select = 0;
                    sortAdapter.notifyItemChanged(i);
                    // Recomputing from all of mlist, rather than adding or removing one id, keeps
                    // list consistent with the flags even after re-sorting has moved rows around.
                    judge();
                    MyLog.d("选中的大小：" + list.size());
                    mbinding.titleView.tvRightTextBtn.setText("完成(" + list.size() + ")");
                }
            }
        });
        sidebarPresenter = new SidebarPresenter();
        sidebarPresenter.setupWithRecyclerView(mbinding.recyclerView, sortAdapter, mbinding.rtvPinyinTip);
        mbinding.easeSidebar.setOnTouchEventListener(sidebarPresenter);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        // The loading dialog is shown only for this first fetch; load-more fetches do not show it.
        showLoadingDialog();
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("imGroupId", groupId);
        map.put("cursor", id);
        // Page number and size stay 1 and 20 on every call, so paging advances only through the
        // cursor. The 20 must match the threshold checked in dealData.
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getGroupMembers(1, 20, map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendBean> data) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(data.getRows());
                    }

                    @Override
                    public void onFail(int errCode, String strErr) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(strErr);
                    }
                });
    }

    /**
     * Merges the new page with the rows already loaded and re-sorts the whole set, so earlier rows
     * keep their objects and their is_select flags. Rows whose initial letter is '#' go last in
     * arrival order; the rest are ordered by FriendBean.CASE_INSENSITIVE_ORDER.
     */
    private void dealData(List<FriendBean> data) {
        List<FriendBean> names = new ArrayList<>();
        List<FriendBean> lastNames = new ArrayList<>();
        List<FriendBean> newList = new ArrayList<>();
        newList.addAll(mlist);
        newList.addAll(data);
        for (FriendBean groupMember : newList) {
            if (groupMember.getInitialLetter().equals("#")) {
                lastNames.add(groupMember);
            } else {
                names.add(groupMember);
            }
        }
        Collections.sort(names, FriendBean.CASE_INSENSITIVE_ORDER);
        mlist.clear();
        mlist.addAll(names);
        mlist.addAll(lastNames);
        sortAdapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
        // A short page ends paging: a page of 20 rows keeps load-more enabled, while a page of 7
        // switches it to no-more-data. An empty first page also leaves the empty view showing.
        if (data.size() < 20) mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        // The cursor is taken from the raw page, not from the sorted mlist, so sorting never
        // changes where the next request starts. An empty page keeps the previous cursor.
        if (data.size() > 0) id = data.get(data.size() - 1).id;
    }

    private void judge() {
        list.clear();
        for (FriendBean bean : mlist) {
            if (bean.is_select == 1)
                list.add(bean.imUserId);
        }
    }

    private void showTipDialog() {
        final TipDialog dialog = new TipDialog(this);
        dialog.setMessage("是否移出成员?", "取消", "确定");
        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                // Cancel does nothing, so the selection stays as it was.
                removeGroupMembers();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    private void removeGroupMembers() {
        Map<String, Object> map = new HashMap<>();
        map.put("imGroupId", groupId);
        // The whole selected id list is sent at once under imUserIdList, with groupId identifying
        // the group.
        map.put("imUserIdList", list);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .removeMembers(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> data) {
                        dismissLoadingDialog();
                        // Posts true on the refresh_member key so observers of that key can
                        // reload, then closes this screen. On failure the screen stays open with
                        // the selection intact.
                        LiveDataBus.get().with("refresh_member", Boolean.class).postValue(true);
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String strErr) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(strErr);
                    }
                });
    }
}

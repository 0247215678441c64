/*
 * Lets a user pick muted group members and lift their mute in one request. getData fetches muted
 * members by page number, 20 per page, and dealData appends them to mlist without sorting; a
 * failed fetch rolls the page counter back. Tapping a row whose groupRole is 30 toggles its
 * is_select flag, and judge then rebuilds the selected FriendBean list from all loaded rows. The
 * title button asks for confirmation, then removeGroupMute sends a uid-to-imUserId map and, on
 * success, posts refresh_mute_list and closes the screen.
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
import cn.telnofen.im.databinding.ActGroupRemoveMuteMemberBinding;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describ 群成员管理->解除禁言
 */
public class GroupRemoveMuteMemberAct extends BaseActivity {

    ActGroupRemoveMuteMemberBinding mbinding;

    private SidebarPresenter sidebarPresenter;
    private SortAdapter5 sortAdapter;
    private final List<FriendBean> mlist = new ArrayList<>();
    private String groupId;
    /**
     * Number of the last requested page. Load-more increments it before fetching, and a failed
     * fetch decrements it again.
     */
    private int page = 1;
    /**
     * Selected members are kept as whole beans, because removeGroupMute needs both uid and
     * imUserId from each.
     */
    private final List<FriendBean> list = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_remove_mute_member);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.tvRightTextBtn.setVisibility(View.VISIBLE);
        mbinding.titleView.tvRightTextBtn.setText("确定(0)");
        mbinding.titleView.tvRightTextBtn.setOnClickListener(v -> {
            if (list.size() == 0)
                StyleToastUtil.showToastShort("请选中");
            else
                showTipDialog();
        });

        mbinding.smartRefreshLayout.setEnableRefresh(false);
        mbinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is bumped before the request, so getData and dealData both see the
                // page being loaded.
                page++;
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
                // Only rows with groupRole 30 respond to taps; all other rows cannot be selected.
                if (bean.groupRole == 30) {
                    if (bean.is_select == 0)
                        bean.is_select = 1;
                    else if (bean.is_select == 1)
                        bean.is_select = 0;
                    sortAdapter.notifyItemChanged(i);
                    // judge scans every loaded row, so the count on the button covers selections
                    // made on any page.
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
        getData();
    }

    private void getData() {
        // Every fetch here, including load-more, shows the loading dialog.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getGroupMuteMemberList(groupId, page, 20)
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
                        // Rolling back makes the next load-more request the failed page again. If
                        // page 2 fails, page returns to 1 and the next pull asks for 2 again; a
                        // failed first page stays at 1.
                        if (page > 1) page--;
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(strErr);
                    }
                });
    }

    private void dealData(List<FriendBean> data) {
        // later pages are appended to the rows already loaded
        if (page == 1) mlist.clear();
        mlist.addAll(data);
        sortAdapter.notifyDataSetChanged();
        // The empty view depends on the accumulated list, so an empty later page does not bring it
        // back.
        mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
        // Fewer than 20 rows marks the last page: a page of 20 keeps load-more enabled, while a
        // page of 12 switches it to no-more-data.
        if (data.size() < 20) mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void judge() {
        list.clear();
        for (FriendBean bean : mlist) {
            // Rows keep their is_select across pages because mlist holds the same bean objects;
            // only page 1 clears it.
            if (bean.is_select == 1)
                list.add(bean);
        }
    }

    private void showTipDialog() {
        final TipDialog dialog = new TipDialog(this);
        dialog.setMessage("是否要移除禁言？", "取消", "确定");
        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                removeGroupMute();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    private void removeGroupMute() {
        Map<String, Object> map = new HashMap<>();
        map.put("imGroupId", groupId);
        // The users map is keyed by String.valueOf(uid), so two selected beans with the same uid
        // yield one entry, with the later imUserId winning. The map is sent under imUserIdList
        // alongside the group id.
        Map<String, String> users = new HashMap<>();
        for (FriendBean m : list) {
            users.put(String.valueOf(m.uid), m.imUserId);
        }
        map.put("imUserIdList", users);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .removeGroupMuteMember(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> data) {
                        dismissLoadingDialog();
                        // Posts true on refresh_mute_list so observers of that key can reload,
                        // then closes this screen. On failure a toast shows and the selection
                        // remains.
                        LiveDataBus.get().with("refresh_mute_list", Boolean.class).postValue(true);
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String strErr) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(strErr);
                    }
                });
    }
}

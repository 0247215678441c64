/*
 * Loads a group's members page by page, shows them in a searchable list with an alphabetical
 * sidebar, and lets the user tick members to mute. Each page from getData goes through dealData
 * into origal_mlist, and search then copies the matching rows into mlist, which the adapter
 * displays. Both lists hold the same FriendBean objects, so a tick made in a filtered view stays
 * on the bean itself. The confirm button opens a dialog, and addGroupMute sends the members that
 * judge collected, posts a refresh signal and closes the screen.
 */
package cn.telnofen.im.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.SortAdapter5;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.databinding.ActGroupAddMuteMemberBinding;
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

/**
 * 添加禁言成员
 */
public class GroupAddMuteMemberAct extends BaseActivity {
    ActGroupAddMuteMemberBinding mbinding;
    /**
     * Filtered view of origal_mlist that backs the adapter; search clears and refills it, so
     * adapter positions index into this list.
     */
    private final List<FriendBean> mlist = new ArrayList<>();//群成员
    private final List<FriendBean> origal_mlist = new ArrayList<>();//群成员，用于存储搜索原始数据
    /**
     * Rebuilt from origal_mlist by judge, so members ticked earlier but hidden by the current
     * search still count and are submitted.
     */
    private final List<FriendBean> list = new ArrayList();//选中的
    private SortAdapter5 sortAdapter;
    private String groupId;//群id
    /**
     * Paging cursor holding the id of the last member of the latest page; it is null on the first
     * request.
     */
    private String id;//光标
    private SidebarPresenter sidebarPresenter;


    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_add_mute_member);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mbinding.titleView.tvRightTextBtn.setVisibility(View.VISIBLE);
        mbinding.titleView.tvRightTextBtn.setText("确定(0)");
        mbinding.titleView.tvRightTextBtn.setOnClickListener(v -> {
            if (list.size() == 0) {
                StyleToastUtil.showToastShort("请选中");
            } else {
                showTipDialog();
            }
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
                // Every edit refilters the loaded members at once; there is no delay and no new
                // server request.
                search();
            }
        });
        // Pull-to-refresh is off because pages are appended behind a cursor; only load-more
        // fetches data.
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
                // The position comes from the filtered mlist, so indexing origal_mlist here would
                // pick the wrong member while a search is active.
                FriendBean bean = mlist.get(i);
                //只有该角色的成员可以被选中
                if (bean.groupRole == 30) {
                    // Flips the flag between 0 and 1; any other value is left as it is, though the
                    // row is still redrawn.
                    if (bean.is_select == 0) {
                        bean.is_select = 1;
                    } else if (bean.is_select == 1) {
                        bean.is_select = 0;
                    }
                    sortAdapter.notifyItemChanged(i);
                    // Must run before the label update so the count shown matches the rebuilt
                    // selection.
                    judge();
                    MyLog.d("选中的大小：" + list.size());
                    mbinding.titleView.tvRightTextBtn.setText("完成(" + list.size() + ")");
                }
            }
        });
        //使用SidebarPresenter
        sidebarPresenter = new SidebarPresenter();
        sidebarPresenter.setupWithRecyclerView(mbinding.recyclerView, sortAdapter, mbinding.rtvPinyinTip);
        //设置侧边栏触摸监听
        mbinding.easeSidebar.setOnTouchEventListener(sidebarPresenter);

    }


    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        // The loading dialog is shown only for the first page; both callbacks dismiss it, and
        // later load-more calls rely on the footer instead.
        showLoadingDialog();
        getData();
    }

    /**
     * The page number is always 1 with size 20, and paging comes only from the cursor: the first
     * call sends null, and after a full page the next call sends the last row's id.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imGroupId", groupId);
        map.put("cursor", id);
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getGroupMembers(1, 20, map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendBean> result) {
                        dismissLoadingDialog();
                        // Called on both success and failure so the load-more footer stops
                        // spinning either way.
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
     * Within one page, members with a letter initial are sorted case-insensitively and placed
     * before the "#" members. Each page is appended on its own, so two pages give letters1, #1,
     * letters2, #2.
     */
    private void dealData(List<FriendBean> data) {
        List<FriendBean> data1 = new ArrayList<>();
        List<FriendBean> data2 = new ArrayList<>();
        for (FriendBean bean : data) {
            if (bean.getInitialLetter().equals("#")) {
                data2.add(bean);
            } else {
                data1.add(bean);
            }
        }
        Collections.sort(data1, FriendBean.CASE_INSENSITIVE_ORDER);
        origal_mlist.addAll(data1);
        origal_mlist.addAll(data2);
        // Reapplies the current search text so matching rows from the new page appear at once.
        search();
        sortAdapter.notifyDataSetChanged();
        // Checks the filtered list, so a search with no match also shows the empty view.
        mbinding.emptyView.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
        // A short page ends paging: 13 rows stops further loads, while a last page of exactly 20
        // needs one more request that returns 0 rows.
        if (data.size() < 20) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (data.size() > 0) {
            // The cursor only moves when rows arrived, so an empty page keeps the previous cursor.
            id = data.get(data.size() - 1).id;
        }
    }

    //判断选中的
    private void judge() {
        // Cleared and rescanned in full each time, so list never holds duplicates and always
        // mirrors the is_select flags.
        list.clear();
        for (FriendBean bean : origal_mlist) {
            if (bean.is_select == 1) {
                list.add(bean);
            }
        }
    }

    //搜索
    private void search() {
        mlist.clear();
        if (TextUtils.isEmpty(mbinding.edtSearch.getText().toString())) {
            mlist.addAll(origal_mlist);
        } else {
            for (FriendBean bean : origal_mlist) {
                // Case-sensitive substring match on the nickname.
                if (bean.nickName.contains(mbinding.edtSearch.getText().toString())) {
                    mlist.add(bean);
                }
            }
        }
        sortAdapter.notifyDataSetChanged();
    }

    private void showTipDialog() {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setMessage("是否设置禁言?", "取消", "确定");
        tipDialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                // Only confirming sends the request; cancelling leaves the selection unchanged.
                addGroupMute();
            }

            @Override
            public void cancel() {
            }
        });
        tipDialog.show();
    }

    //添加禁言
    private void addGroupMute() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imGroupId", groupId);
        // Keyed by uid with imUserId as the value; two selected beans with the same uid collapse
        // into one entry.
        HashMap<Object, Object> imIds = new HashMap<>();
        for (FriendBean bean : list) {
            imIds.put(bean.uid, bean.imUserId);
        }
        map.put("imUserIdList", imIds);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .groupMuteMember(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                        //发送通知
                        LiveDataBus.get().with("refresh_mute_list", Boolean.class).postValue(true);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure the screen stays open with its selection kept, so the user
                        // can try again.
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


}

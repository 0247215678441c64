/*
 * Lists a group's administrators and removes the one the user picks. initData reads the group id
 * and fetches the whole admin list into mlist. A sidebar index is wired through SidebarPresenter,
 * together with the recycler view and a pinyin tip view. Tapping a row with groupRole 20 makes it
 * the only selected row. The title bar's done button checks for a selection with judge, asks for
 * confirmation in a TipDialog, and removeGroupAdmin sends the request; on success
 * "refresh_admin_list" is posted with true and the screen closes.
 */
package cn.telnofen.im.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.SortAdapter7;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.databinding.ActGroupRemoveAdminBinding;
import cn.telnofen.im.util.SidebarPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 管理员
 */
public class GroupRemoveAdminAct extends BaseActivity {

    ActGroupRemoveAdminBinding mbinding;

    /**
     * Rows shown by SortAdapter7; is_select 1 marks a chosen row, and the tap handler keeps at
     * most one role-20 row chosen.
     */
    private final List<FriendBean> mlist = new ArrayList<>();
    private SortAdapter7 sortAdapter;
    private SidebarPresenter sidebarPresenter;

    private String groupId;
    /**
     * Row recorded by judge and read by removeGroupAdmin, so judge must have returned true before
     * the request is built.
     */
    private FriendBean friendBean;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_remove_admin);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.tvRightTextBtn.setText("完成");
        mbinding.titleView.tvRightTextBtn.setVisibility(View.VISIBLE);
        mbinding.titleView.tvRightTextBtn.setOnClickListener(v -> {
            // judge both checks for and records the chosen row, so the dialog, and the removal it
            // leads to, opens only with friendBean set.
            if (!judge()) {
                StyleToastUtil.showToastShort("请选中");
                return;
            }

            showTipDialog();
        });

        sortAdapter = new SortAdapter7(mlist);

        mbinding.recyclerView.setAdapter(sortAdapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                FriendBean b = mlist.get(position);
                // Only rows with groupRole 20 can be chosen; taps on other rows are ignored. The
                // loop first clears every role-20 row, so tapping row A then row B leaves only B
                // selected.
                if (b.groupRole == 20) {
                    for (FriendBean bean : mlist) {
                        if (bean.groupRole == 20)
                            bean.is_select = 0;
                    }
                    b.is_select = 1;

                    sortAdapter.notifyDataSetChanged();
                }
            }
        });

        sidebarPresenter = new SidebarPresenter();
        // Sidebar touches go to the presenter, which has just been given the recycler view,
        // adapter and tip view to work with.
        sidebarPresenter.setupWithRecyclerView(mbinding.recyclerView, sortAdapter, mbinding.rtvPinyinTip);
        mbinding.easeSidebar.setOnTouchEventListener(sidebarPresenter);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");

        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imGroupId", groupId);

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getGroupAdminList(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendBean> listHttpResult) {
                        dismissLoadingDialog();
                        // The whole admin list arrives in one response, read with getData; this
                        // screen has no paging.
                        dealData(listHttpResult.getData());
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    private void dealData(List<FriendBean> list) {
        // Each load replaces the list, which drops any earlier selection.
        mlist.clear();
        mlist.addAll(list);
        sortAdapter.notifyDataSetChanged();

        mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private boolean judge() {
        for (FriendBean b : mlist) {
            // The first row with is_select 1 is recorded and ends the search; with none selected
            // friendBean keeps its previous value and false is returned.
            if (b.is_select == 1) {
                friendBean = b;

                return true;
            }
        }
        return false;
    }

    private void showTipDialog() {
        TipDialog dialog = new TipDialog(this);
        dialog.setMessage("是否要移除该管理员？", "取消", "确定");
        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                removeGroupAdmin();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    private void removeGroupAdmin() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imGroupId", groupId);
        // The chosen admin is identified by both its imUserId and uid.
        map.put("imUserId", friendBean.imUserId);
        map.put("uid", friendBean.uid);

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .removeGroupAdmin(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> booleanHttpResult) {
                        dismissLoadingDialog();
                        // Observers of "refresh_admin_list" get true only on success; on failure
                        // nothing is posted and the screen stays open after the toast.
                        LiveDataBus.get().with("refresh_admin_list", Boolean.class).postValue(true);
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }
}

/*
 * Lets a user choose one group member and transfer group ownership to them. Members are fetched 20
 * at a time by cursor. Pull-to-refresh restarts with no cursor and replaces the list, while
 * load-more appends, and dealData re-sorts the merged rows alphabetically with '#' entries last.
 * Tapping a row whose groupRole is not 10 makes it the single selected row among such rows. judge
 * stores the first selected bean in friendBean, showTipDialog names that member, and ownerTransfer
 * sends its ids; success posts refresh_group_info and closes the screen.
 */
package cn.telnofen.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.SortAdapter8;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.databinding.ActGroupTransferBinding;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describ 群成员管理->群转让
 */
public class GroupTransferAct extends BaseActivity {

    ActGroupTransferBinding mbinding;

    private SidebarPresenter sidebarPresenter;
    private SortAdapter8 sortAdapter;
    private final List<FriendBean> mlist = new ArrayList<>();
    /**
     * groupId is read from the Intent extra that actionStart sets. id is the cursor: the id of the
     * last row of the most recent non-empty page.
     */
    private String groupId, id;
    /**
     * Holds the member found by the last judge call that returned true. showTipDialog and
     * ownerTransfer both read it, so judge must run first.
     */
    private FriendBean friendBean;

    public static void actionStart(Context context, String groupId) {
        Intent intent = new Intent(context, GroupTransferAct.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_transfer);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.tvRightTextBtn.setVisibility(View.VISIBLE);
        mbinding.titleView.tvRightTextBtn.setText("确定");
        mbinding.titleView.tvRightTextBtn.setOnClickListener(v -> {
            // judge has to run before showTipDialog because it sets friendBean, and the dialog
            // message dereferences friendBean.
            if (judge())
                showTipDialog();
            else
                StyleToastUtil.showToastShort("请选中");
        });

        // Refresh passes true to restart from the first page and replace the list; load-more
        // passes false to continue from the stored cursor.
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });

        sortAdapter = new SortAdapter8(mlist);
        mbinding.recyclerView.setAdapter(sortAdapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                FriendBean bean = mlist.get(i);
                // Rows with groupRole 10 ignore taps. For other rows the selection is single:
                // every other non-10 row is cleared before the clicked one is marked, and a full
                // notify redraws all rows whose flags changed.
                if (bean.groupRole != 10) {
                    for (FriendBean m : mlist) {
                        if (m.groupRole != 10)
                            m.is_select = 0;
                    }
                    bean.is_select = 1;
                    sortAdapter.notifyDataSetChanged();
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
        // Only the initial fetch shows the loading dialog; refresh and load-more gestures do not.
        showLoadingDialog();
        getData(true);
    }

    private void getData(boolean isOnePage) {
        Map<String, Object> map = new HashMap<>();
        map.put("imGroupId", groupId);
        // A null cursor asks for the start of the list, so a refresh does not depend on how far
        // paging had gone.
        map.put("cursor", isOnePage ? null : id);
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getGroupMembers(1, 20, map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendBean> data) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(isOnePage, data.getRows());
                    }

                    @Override
                    public void onFail(int errCode, String strErr) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(strErr);
                    }
                });
    }

    private void dealData(boolean isOnePage, List<FriendBean> data) {
        // Clearing first means a refresh rebuilds the list from the new page alone, which drops
        // earlier selections. On load-more the existing beans are merged in and keep their flags.
        if (isOnePage) mlist.clear();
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
        // A page under 20 rows marks paging as finished: for example, 20 rows keep load-more on,
        // while 9 rows turn it off.
        if (data.size() < 20) mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        // The cursor follows the server's order of the raw page rather than the sorted mlist. An
        // empty page leaves the cursor unchanged.
        if (data.size() > 0) id = data.get(data.size() - 1).id;
    }

    private boolean judge() {
        // Stops at the first flagged row in display order and stores it in friendBean. With no
        // flagged row it returns false, and friendBean keeps its previous value.
        for (FriendBean bean : mlist) {
            if (bean.is_select == 1) {
                friendBean = bean;
                return true;
            }
        }
        return false;
    }

    private void showTipDialog() {
        final TipDialog dialog = new TipDialog(this);
        dialog.setMessage("是否把群主转让给" + friendBean.nickName + "?", "取消", "确定");
        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                ownerTransfer();
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
    }

    private void ownerTransfer() {
        Map<String, Object> map = new HashMap<>();
        map.put("imGroupId", groupId);
        // Sends both the member's imUserId and uid, together with the group id.
        map.put("imUserId", friendBean.imUserId);
        map.put("userId", friendBean.uid);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .ownerTransfer(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> data) {
                        dismissLoadingDialog();
                        // Posts true on refresh_group_info for observers of that key, then closes
                        // this screen. On failure only a toast appears and the choice is kept.
                        LiveDataBus.get().with("refresh_group_info", Boolean.class).postValue(true);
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

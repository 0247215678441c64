/*
 * Shows a group's muted members as a five-column grid, loaded 20 per page, followed by an add tile
 * and, when the list is not empty, a remove tile. initData reads the group id and loads page 1.
 * Scrolling to the bottom raises page, getData fetches that page, and dealData merges it into
 * mlist, the list the adapter renders. Tapping either tile opens the add or remove screen for the
 * same group. Any non-null value posted under "refresh_mute_list" resets paging to page 1 and
 * reloads.
 */
package cn.telnofen.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.GroupAdminAdapter;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.databinding.ActGroupMuteMemberBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言名单
 */
public class GroupMuteMemberAct extends BaseActivity {

    ActGroupMuteMemberBinding mbinding;

    /**
     * Backs the adapter directly, so every change here needs a notify call on the adapter before
     * the grid shows it.
     */
    private final List<FriendBean> mlist = new ArrayList<>();
    private GroupAdminAdapter adapter;

    private String groupId;
    private Intent intent;
    /**
     * One-based page of the latest request; getData always asks for this page, so callers set it
     * before calling.
     */
    private int page = 1;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_mute_member);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only load-more is enabled; with pull-to-refresh off, page 1 is reloaded only from
        // initData or the bus event.
        mbinding.smartRefreshLayout.setEnableRefresh(false);
        mbinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onFail lowers it again, so the next
                // load-more retries the same page.
                page++;
                getData();
            }
        });

        adapter = new GroupAdminAdapter(mlist);

        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Only the two action tiles react, recognised by their nickname text; taps on
                // member tiles match neither branch and do nothing.
                FriendBean b = mlist.get(position);
                if (b.nickName.equals("添加")) {
                    intent = new Intent(GroupMuteMemberAct.this, GroupAddMuteMemberAct.class);
                    intent.putExtra("groupId", groupId);
                    GroupMuteMemberAct.this.startActivityForResult(intent, 1);
                }
                else if (b.nickName.equals("移除")) {
                    intent = new Intent(GroupMuteMemberAct.this, GroupRemoveMuteMemberAct.class);
                    intent.putExtra("groupId", groupId);
                    GroupMuteMemberAct.this.startActivityForResult(intent, 1);
                }
            }
        });

        LiveDataBus.get().with("refresh_mute_list", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Either true or false triggers the reload; only null fails the instanceof test
                // and is ignored.
                if (aBoolean instanceof Boolean) {
                    page = 1;
                    getData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");

        getData();
    }

    /**
     * Asks for a fixed page size of 20, the same 20 that dealData compares against to detect the
     * last page.
     */
    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getGroupMuteMemberList(groupId, page, 20)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendBean> listHttpResult) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(listHttpResult.getRows());
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        dismissLoadingDialog();
                        // Page 1 is never lowered, so page stays at least 1 after a failed first
                        // load.
                        if (page > 1)
                            page--;
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * Rebuilds the list as this response's rows on page 1, or appends them after earlier pages'
     * rows, then the "添加" tile, then the "移除" tile when at least one row is listed. For example,
     * 0 rows on page 1 gives [添加] and 3 rows gives 5 tiles.
     */
    private void dealData(List<FriendBean> rows) {
        // On later pages the trailing tiles are stripped before appending: after a full page 1 the
        // list holds 20 rows plus add and remove (22 items); page 2 with 5 rows removes remove,
        // then add, leaving 20, appends 5 to reach 25, and re-adds both tiles for 27.
        if (page == 1) {
            mlist.clear();
        } else if (!mlist.isEmpty()) {
            mlist.remove(mlist.size() - 1);
            if (!mlist.isEmpty() && "添加".equals(mlist.get(mlist.size() - 1).nickName))
                mlist.remove(mlist.size() - 1);
        }
        mlist.addAll(rows);
        mlist.add(new FriendBean("", "添加"));
        if (mlist.size() > 1)
            mlist.add(new FriendBean("", "移除"));

        adapter.notifyDataSetChanged();

        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

        // A short page, including an empty one, ends loading so further load-more gestures stop; a
        // full page of 20 leaves loading on even if no rows remain.
        if (rows.size() < 20)
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}

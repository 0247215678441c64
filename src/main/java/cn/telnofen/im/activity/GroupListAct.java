/*
 * Shows the current user's groups in a paged list and opens a group chat when a row is tapped.
 * initData and pull-to-refresh call getData(true), and load-more calls getData(false). Each
 * response goes through dealData, which either rebuilds or extends mlist and stores the last row's
 * cursor in id for the next load-more. An "exit_group" event from LiveDataBus removes the matching
 * group from mlist, so the list stays current without a reload.
 */
package cn.telnofen.im.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.GroupListAdapter;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.GroupBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.databinding.ActGroupListBinding;
import cn.telnofen.im.section.chat.activity.ChatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.constants.EaseConstant;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupListAct extends BaseActivity {
    /**
     * Backing list shared with the adapter by reference. It is changed in place and never
     * reassigned, so every change must be followed by notifyDataSetChanged.
     */
    private final List<GroupBean> mlist = new ArrayList<>();
    private GroupListAdapter adapter;
    ActGroupListBinding mbinding;
    /**
     * Cursor of the last group received, sent on load-more. It stays unchanged when a page comes
     * back empty.
     */
    private String id;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        adapter = new GroupListAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 10, 20, 35));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes mlist directly because the adapter was built on this same
                // list.
                GroupBean bean = mlist.get(i);
                ChatActivity.actionStart(GroupListAct.this, bean.imGroupId, EaseConstant.CHATTYPE_GROUP);
            }
        });
        LiveDataBus.get().with("exit_group", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                // An instanceof check on a String parameter is false only for null, so a null
                // event is ignored.
                if (!(o instanceof String)) {
                    return;
                }
                for (GroupBean bean : mlist) {
                    if (bean.imGroupId.equals(o)) {
                        mlist.remove(bean);
                        // Only the first group with that id is removed. Breaking right after the
                        // removal stops the for-each from advancing over a list it just changed,
                        // which would throw ConcurrentModificationException.
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getData(true);
    }

    private void getData(boolean isOnePage) {
        Map<String, String> map = new HashMap<>();
        // Refresh sends a null cursor to start from the top, while load-more sends the cursor kept
        // from the previous page.
        map.put("cursor", isOnePage ? null : id);
        // The page number stays 1 and the page size is 20, so paging advances only through the
        // cursor. The 20 here must match the size check in dealData.
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).getMyAllGroupList(1, 20, map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<GroupBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<GroupBean> bean) {
                        dismissLoadingDialog();
                        // Both finish calls run whichever action started the request, so neither
                        // the refresh header nor the load-more footer is left spinning.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(isOnePage, bean.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(boolean isOnePage, List<GroupBean> rows) {
        if (isOnePage) {
            mlist.clear();
        }
        mlist.addAll(rows);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
        // A page shorter than 20 ends paging. For example, 20 rows leave load-more enabled, while
        // 7 rows show the no-more-data footer.
        if (rows.size() < 20) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (rows.size() > 0) {
            id = rows.get(rows.size() - 1).cursor;
        }
    }
}

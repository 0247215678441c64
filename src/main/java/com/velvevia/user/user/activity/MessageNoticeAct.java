/*
 * Shows the user's system messages as a paged list with pull-to-refresh, load-more, opening and
 * deleting. The page counter drives getNetData, and dealData replaces the list for page 1 or
 * appends for later pages. Tapping a message opens its detail, through an ARouter route for type 4
 * or MessageNoticeDetailAct otherwise, and marks it read locally. Deleting removes the row at once
 * and sends the delete request separately. A "readMessage" event on LiveDataBus marks the row at
 * the last tapped position as read.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActMessageNoticeBinding;
import com.velvevia.user.user.adapter.MessageNoticeAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.MessageNoticeBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageNoticeAct extends BaseActivity {
    ActMessageNoticeBinding mbinding;
    private MessageNoticeAdapter adapter;
    /**
     * One-based page number; it rises before a load-more and is rolled back when that request
     * fails.
     */
    private int page = 1;
    private final List<MessageNoticeBean> mlist = new ArrayList<>();
    private Intent intent;
    /**
     * Position of the last tapped row, used by the readMessage observer to know which row to mark.
     */
    private int index;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_message_notice);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Increment first, so the request asks for the next page; if page 3 fails, onFail
                // puts page back to 2 and the next pull asks for 3 again.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes dealData clear the list before adding the fresh rows.
                page = 1;
                getNetData();
            }
        });

        adapter = new MessageNoticeAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 10, 0, 30));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MessageNoticeBean bean = mlist.get(position);
                // Stored on every child click, both opening and deleting, before the branch is
                // chosen.
                index = position;
                if (view.getId() == R.id.ctl_body) {
                    // Type 4 goes through an ARouter path with the message fields as extras; every
                    // other type opens MessageNoticeDetailAct with only the id.
                    if(bean.type == 4){
                        ARouter.getInstance().build("/pingroup/activity/PinGroupMessageNoticeDetailAct")
                                .withInt("id",bean.id)
                                .withString("content",bean.content)
                                .withLong("createTime",bean.createTime)
                                .withInt("subtype",bean.subtype)
                                .withString("serviceId",bean.serviceId)
                                .navigation();
                    }else{
                        //详情
                        intent = new Intent(MessageNoticeAct.this, MessageNoticeDetailAct.class);
                        intent.putExtra("id", bean.id);
                        startActivity(intent);
                    }

                    //已读
                    bean.status = 1;
                    // Read status is set only on the local bean here; this screen sends no read
                    // request itself.
                    adapter.notifyDataSetChanged();

                } else if (view.getId() == R.id.tv_delect) {
                    //删除
                    submitData(bean.id);
                    // The row is removed without waiting for submitData. If the request fails,
                    // only a toast appears and the row stays gone until the next refresh.
                    mlist.remove(position);
                    adapter.notifyDataSetChanged();
                    // The empty view appears once the last row has been deleted.
                    mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        // The observer is tied to this activity's lifecycle and marks mlist at index, which is
        // whichever row was tapped last.
        LiveDataBus.get().with("readMessage", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean readMessage) {
                mlist.get(index).status = 1;
                adapter.notifyItemChanged(index);
            }
        });

    }

    @Override
    protected void initData() {
        // The loading dialog is shown only for the first load; refresh and load-more rely on the
        // refresh layout's own indicators.
        showLoadingDialog();
        getNetData();
    }

    //获取网络数据
    private void getNetData() {
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getUserMessageList(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<MessageNoticeBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<MessageNoticeBean> response) {
                        dismissLoadingDialog();
                        // Both indicators are finished because the callback does not know whether
                        // a refresh or a load-more started the request.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        //处理数据
                        dealData(response.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (page > 1) page--;
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    //处理数据
    private void dealData(List<MessageNoticeBean> beanList) {
        // Page 1 replaces the list and any later page appends to it.
        if (page == 1) mlist.clear();
        mlist.addAll(beanList);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // The page size of 10 matches the request; a page with fewer than 10 rows, for example 7,
        // marks the list as having no more data.
        if (beanList.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    //删除系统消息
    private void submitData(int messageId) {
        // The raw HashMap holds messageId as a boxed Integer, the only parameter sent with the
        // delete request.
        HashMap params = new HashMap();
        params.put("messageId", messageId);

        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .messageDelelt(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    // Success needs no handling because the row was already removed from the list.
                    @Override
                    public void onSuccess(HttpResult<Object> response) {

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

}

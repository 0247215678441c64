/*
 * Lists incoming friend applications from getApplyList, ten per page, into mlist, which
 * NewFriendAdapter displays with pull-to-refresh and load-more. A row's submit button opens a
 * dialog that accepts (status 31) or rejects (status 50) that one application through
 * confirmContactsUsers. The title's right-hand action is shown only while some loaded item has
 * status 20. It offers accept-all or reject-all, which collect the ids of every status-20 item
 * into mushList and send them in one confirmMuchContactsUsers call. Successful changes update
 * statuses in mlist and redraw instead of reloading, then recompute the title action's visibility.
 */
package cn.telnofen.im.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.NewFriendAdapter;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FindFriendBean;
import cn.telnofen.im.databinding.ActNewFriendBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.StringListBean;
import com.velvevia.common.dialogs.StringBottomDialog;
import com.velvevia.common.dialogs.TipDialog;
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

/**
 * 新的好友
 */
public class NewFriendAct extends BaseActivity {

    ActNewFriendBinding mbinding;
    private NewFriendAdapter adapter;
    /**
     * Adapter position of the row whose submit button was tapped; submit and its success callback
     * both read it.
     */
    private int index;
    /**
     * 1-based page number; load-more increments it before requesting, and a failed request rolls
     * it back.
     */
    private int page = 1;

    /**
     * Given to the adapter at construction; every change to it here is followed by a notify call.
     */
    private final List<FindFriendBean> mlist = new ArrayList<>();
    /**
     * Ids for the bulk action, rebuilt from mlist each time an option is picked; the confirm
     * dialogs show its size.
     */
    private final List<String> mushList = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_new_friend);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mbinding.titleView.tvRightText.setText("一键验证");
        mbinding.titleView.tvRightText.setOnClickListener(view -> {
            List<StringListBean> stringList = new ArrayList<>();
            stringList.add(new StringListBean("全部通过",0));
            stringList.add(new StringListBean("全部拒绝",1));

            StringBottomDialog dialog = new StringBottomDialog(this,stringList);
            // Here index is the chosen option (0 = accept all, 1 = reject all), shadowing the
            // row-position field.
            dialog.setOnItemClickListener((info, index) -> {

                // Only items with status 20 are collected, the same test judge uses to show this
                // action.
                mushList.clear();
                for (FindFriendBean item : mlist){
                    if(item.status==20){
                        mushList.add(item.id);
                    }
                }
                if(index==0){
                    showDialogTip1();
                }else if(index==1){
                    showDialogTip2();
                }

            });

            dialog.show();
        });


        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented first, so getData requests the next page.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes dealData replace the list instead of appending to it.
                page = 1;
                getData();
            }
        });
        adapter = new NewFriendAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 20, 20, 35));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Only taps on the row's submit view open the decision dialog.
                if (view.getId() == R.id.tv_submit) {
                    index = position;
                    showDialogTip();
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The blocking loading dialog appears only for the first load; refresh and load-more rely
        // on the layout's own indicator.
        showLoadingDialog();
        getData();
    }

    private void getData() {
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getApplyList(page,10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FindFriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FindFriendBean> result) {
                        dismissLoadingDialog();
                        // One callback serves both refresh and load-more, so both indicators are
                        // stopped whichever started the request.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(result.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Rolls back a failed load-more so the next one retries the same page.
                        // Example: loading page 3 fails, page goes back to 2, and the next
                        // load-more requests 3 again. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<FindFriendBean> list) {
        // Page 1 replaces the list; later pages append to it.
        if(page==1){
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view depends on the total item count, not on this page's size.
        mbinding.emptyView.setVisibility((adapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);

        // A short page is taken as the last one. For example, 7 rows on page 2 stop further
        // loading; if the last page has exactly 10 rows, one more request returns 0 rows and
        // loading stops then.
        if(list.size() < 10){
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        mbinding.titleView.tvRightText
                .setVisibility(judge() ? View.VISIBLE : View.GONE);
    }

    /**
     * True when at least one loaded item has status 20; false for an empty list.
     */
    private boolean  judge(){
        boolean show =false;

        for (FindFriendBean item : mlist){
            if(item.status==20){
                show = true;
                break;
            }
        }
        return show;
    }

    /**
     * OK accepts with 31, and the cancel button, labelled as reject, sends 50.
     */
    private void showDialogTip() {
        TipDialog dialog = new TipDialog(this);
        dialog.setMessage("通过验证成为朋友", "拒绝", "通过");
        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                submit(31);
            }

            @Override
            public void cancel() {
                submit(50);
            }
        });
        dialog.show();
    }

    private void submit(int status) {
        Map<String, Object> map = new HashMap<>();
        // Uses the row position recorded when submit was tapped.
        map.put("id", mlist.get(index).id);
        map.put("status", status);

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .confirmContactsUsers(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                        // Updates the row locally instead of reloading, then rechecks whether any
                        // status-20 item remains.
                        mlist.get(index).status = status;
                        adapter.notifyItemChanged(index);
                        mbinding.titleView.tvRightText
                                .setVisibility(judge() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


    private void showDialogTip1() {
        TipDialog dialog = new TipDialog(this);
        // The message shows how many status-20 applications were collected.
        dialog.setMessage( mushList.size()+"个好友申请全部通过", "取消", "确定");
        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                mushSubmit(31);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    private void showDialogTip2() {
        TipDialog dialog = new TipDialog(this);
        dialog.setMessage( mushList.size()+"个好友申请全部拒绝", "取消", "确定");
        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                mushSubmit(50);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }


    /**
     * Sends every collected id in one request under "idArray", with one status for all of them.
     */
    private void mushSubmit(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("idArray", mushList);
        map.put("status", status);

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .confirmMuchContactsUsers(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();

                        // Marks each loaded item whose id is in mushList with the new status; the
                        // inner break stops at the first match, and other items keep their status.
                        for (FindFriendBean item : mlist){
                            for (String id : mushList){
                                if(item.id.equals(id)){
                                    item.status = status;
                                    break;
                                }
                            }
                        }
                        // A full redraw follows because the changed rows may be anywhere in the
                        // list.
                        adapter.notifyDataSetChanged();
                        mbinding.titleView.tvRightText
                                .setVisibility(judge() ? View.VISIBLE : View.GONE);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


}

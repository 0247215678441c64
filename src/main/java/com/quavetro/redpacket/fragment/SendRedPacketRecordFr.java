/*
 * Lists the user's sent red-packet records from RedPacketApi.getSendRedPacketRecord, ten per page,
 * and opens RedListActivity with the tapped row's redPacketId as the "id" extra. Unlike initial
 * loading in a plain initData, loading here is deferred: initData does nothing, and the first
 * fetch is triggered from setUserVisibleHint once onViewCreated has set hasInit and only while
 * mlist is still empty. After that, pull-to-refresh resets the shared page counter to 1 and
 * load-more advances it, with every response going through dealData. A failed request rolls the
 * counter back and shows the server message as a toast.
 */
package com.quavetro.redpacket.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.redpacket.activity.RedListActivity;
import com.quavetro.redpacket.adapter.SendRedRecordAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.SendRedRecordResult;
import com.quavetro.redpacket.databinding.FrSendRedPacketReclordBinding;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SendRedPacketRecordFr#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SendRedPacketRecordFr extends BaseFragment {
    /**
     * Set in getDefaultView; the visibility-triggered fetch is guarded by hasInit so it never runs
     * before this is assigned.
     */
    FrSendRedPacketReclordBinding mbinding;

    private SendRedRecordAdapter adapter;
    /**
     * Shared with the adapter; its emptiness decides whether becoming visible starts a fetch.
     */
    private final List<SendRedRecordResult.SendRedBean> mlist = new ArrayList<>();
    /**
     * One-based page index; page 1 makes dealData clear the list before adding.
     */
    private int page = 1;

    /**
     * Both strings go into the argument Bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static SendRedPacketRecordFr newInstance(String param1, String param2) {
        SendRedPacketRecordFr fragment = new SendRedPacketRecordFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrSendRedPacketReclordBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new SendRedRecordAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), RedListActivity.class);
                // Uses the outer typed adapter field so getItem yields a SendRedBean with
                // redPacketId.
                intent.putExtra("id", SendRedPacketRecordFr.this.adapter.getItem(position).redPacketId);
                startActivity(intent);
            }
        });

        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNetData();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Set true once in onViewCreated and never reset; it stops setUserVisibleHint from touching
     * mbinding or the adapter before the view exists.
     */
    protected boolean hasInit;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a visibility hint that arrives after this point can start the first fetch.
        hasInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches only when the view exists, the fragment is visible and nothing is loaded, so
        // revisiting a populated tab does not reload; if the first load returned zero rows, each
        // later visible hint fetches again.
        if (hasInit && getUserVisibleHint() && mlist.size() == 0) {
            showLoadingDialog();
            getNetData();
        }
    }

    private void getNetData() {
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.getSendRedPacketRecord(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<SendRedRecordResult>>() {
                    @Override
                    public void onSuccess(HttpResult<SendRedRecordResult> data) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed load-more puts page back, e.g. 3 back to 2, so the next
                        // load-more retries page 3.
                        if (page > 1)
                            page--;
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(SendRedRecordResult data) {
        if (page == 1)
            mlist.clear();
        List<SendRedRecordResult.SendRedBean> recordList = data.recordList;
        mlist.addAll(recordList);
        adapter.notifyDataSetChanged();
        // Uses the adapter's total after appending, so an empty later page keeps earlier rows
        // visible.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A page shorter than the requested 10 means no more records, so load-more is switched
        // off.
        if (recordList.size() < 10)
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}

/*
 * Lists submit records for one task red packet, fetched with
 * RedPacketApi.getTaskRedPacketSubmitRecord twenty at a time and filtered by an id read from the
 * fragment arguments in onCreate. Pull-to-refresh resets the page counter to 1 and load-more
 * advances it, and both go through getNetData, which shows the loading dialog before every
 * request, not just the first. Responses end the refresh animations and go to dealData, which
 * replaces or appends rows, toggles the empty view and stops load-more once a page holds fewer
 * than 20 rows. Failures roll the page back and toast the server message.
 */
package com.quavetro.redpacket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.redpacket.adapter.ApplyRecordAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.TaskRedPacketSubmitRecordResult;
import com.quavetro.redpacket.databinding.FrSubmitBinding;
import com.velvevia.common.bean.HttpListResult;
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
 * Use the {@link SubmitFr#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SubmitFr extends BaseFragment {
    FrSubmitBinding mbinding;

    private final List<TaskRedPacketSubmitRecordResult> mlist = new ArrayList<>();
    private ApplyRecordAdapter adapter;
    /**
     * Filter sent with every request; read from the arguments in onCreate and left null when no
     * arguments were set.
     */
    private String id;
    /**
     * One-based page index; page 1 makes dealData clear the list.
     */
    private int page = 1;

    /**
     * The id is stored under key "param1", which onCreate reads back into the id field.
     */
    public static SubmitFr newInstance(String id, String param2) {
        SubmitFr fragment = new SubmitFr();
        Bundle args = new Bundle();
        args.putString("param1", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments id stays null and is passed to the request unchanged.
        if (getArguments() != null) {
            id = getArguments().getString("param1");
        }
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrSubmitBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new ApplyRecordAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onFail reverts it if the request fails.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes dealData replace the list instead of appending.
                page = 1;
                getNetData();
            }
        });
    }

    @Override
    protected void initData() {
        getNetData();
    }

    private void getNetData() {
        // Placed here so refresh and load-more also show the dialog, which the callbacks dismiss
        // on success or failure.
        showLoadingDialog();
        getTaskRedPacketSubmitRecord(id);
    }

    private void getTaskRedPacketSubmitRecord(String id) {
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        // The page size 20 here must match the threshold in dealData, or load-more would stop too
        // early or too late.
        redPacketApi.getTaskRedPacketSubmitRecord(page, 20, id, 0)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<TaskRedPacketSubmitRecordResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<TaskRedPacketSubmitRecordResult> data) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed load-more returns page to its previous value, e.g. 3 back to 2,
                        // so the next attempt retries page 3.
                        if (page > 1)
                            page--;
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<TaskRedPacketSubmitRecordResult> data) {
        if (page == 1)
            mlist.clear();
        mlist.addAll(data);
        adapter.notifyDataSetChanged();
        // Counts the adapter's total after appending, so the empty view appears only when no
        // records are loaded.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Fewer than the requested 20 rows marks the last page, e.g. 12 rows disables load-more.
        if (data.size() < 20)
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}

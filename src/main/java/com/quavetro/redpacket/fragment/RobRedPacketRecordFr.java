/*
 * Lists the user's grabbed red-packet records from RedPacketApi.getUserRedAmountRecord, ten per
 * page, with pull-to-refresh and load-more driving a shared page counter. Each response is a
 * RobRedRecordResult whose recordList feeds the RecyclerView, while the first page's whole result
 * is also forwarded to the host RedPacketRecordAct. Tapping a row opens RedListActivity with that
 * record's redPacketId as the "id" extra. initData starts the first fetch behind a loading dialog,
 * and failures roll the page counter back and show the server message as a toast.
 */
package com.quavetro.redpacket.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.redpacket.activity.RedListActivity;
import com.quavetro.redpacket.activity.RedPacketRecordAct;
import com.quavetro.redpacket.adapter.RobRedRecordAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.RedBean;
import com.quavetro.redpacket.bean.RobRedRecordResult;
import com.quavetro.redpacket.databinding.FrRobRedPacketReclordBinding;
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
 * Use the {@link RobRedPacketRecordFr#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RobRedPacketRecordFr extends BaseFragment {
    /**
     * Set in getDefaultView; initView, the network callbacks and dealData all read it.
     */
    FrRobRedPacketReclordBinding mbinding;

    /**
     * Created in initView over mlist; the item-click handler reads typed rows from it.
     */
    private RobRedRecordAdapter adapter;
    private final List<RedBean> mlist = new ArrayList<>();
    /**
     * One-based page index; the value 1 makes dealData clear the list and forward the summary to
     * the activity.
     */
    private int page = 1;

    /**
     * The strings are stored in the argument Bundle, which the framework keeps when it recreates
     * the fragment.
     */
    public static RobRedPacketRecordFr newInstance(String param1, String param2) {
        RobRedPacketRecordFr fragment = new RobRedPacketRecordFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrRobRedPacketReclordBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onFail decrements it again if the request fails.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Returning to page 1 makes dealData replace the list and resend the summary.
                page = 1;
                getNetData();
            }
        });

        adapter = new RobRedRecordAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), RedListActivity.class);
                // Reads through the outer adapter field rather than the callback's untyped
                // parameter so getItem returns a RedBean with redPacketId.
                intent.putExtra("id", RobRedPacketRecordFr.this.adapter.getItem(position).redPacketId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getNetData();
    }

    private void getNetData() {
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.getUserRedAmountRecord(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<RobRedRecordResult>>() {
                    @Override
                    public void onSuccess(HttpResult<RobRedRecordResult> data) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Both finish calls run because this callback does not know which gesture
                        // started the request.
                        dealData(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the load-more step, e.g. a failed fetch of page 4 leaves page at
                        // 3 so the next load-more retries 4; page never drops below 1.
                        if (page > 1)
                            page--;
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(RobRedRecordResult data) {
        // Only the first page (initial load or refresh) updates the activity, so load-more pages
        // do not resend the summary.
        if (page == 1) {
            // getActivity returns null once the fragment is detached, which can happen before the
            // response arrives; the cast requires the host to be a RedPacketRecordAct.
            if (getActivity() != null)
                ((RedPacketRecordAct) getActivity()).dealData(data);
            mlist.clear();
        }
        List<RedBean> recordList = data.recordList;
        mlist.addAll(recordList);
        adapter.notifyDataSetChanged();
        // Checks the adapter's total after appending, so the empty view shows only when no records
        // at all are loaded.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Fewer than the requested 10 records marks the last page and disables further load-more.
        if (recordList.size() < 10)
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}

/*
 * Shows a paged, pull-to-refresh list of auction records from AreaApi.territoryAuctionFinishList,
 * ten per page, drawn by OtherAreaAdapter. It loads only from setUserVisibleHint, the first time
 * the page becomes visible after initView while mlist is still empty. getNetData fetches the
 * current page, and dealData replaces or appends rows in mlist according to page, while refresh
 * and load-more move the shared page counter. Rows have no click handling.
 */
package com.velvevia.area.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.area.adapter.OtherAreaAdapter;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.bean.AuctionRecordBean;
import com.velvevia.area.databinding.FrOtherOccupyBinding;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple Fragment subclass.
 * Use the {@link OtherOccupyFr#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OtherOccupyFr extends BaseFragment {

    /**
     * Inflated in getDefaultView and read by every later step, including the network callbacks.
     */
    FrOtherOccupyBinding mbinding;
    private OtherAreaAdapter adapter;
    private final List<AuctionRecordBean> mlist = new ArrayList<>();
    /**
     * The 1-based page to request: refresh resets it, load-more raises it, and a failure lowers it
     * again.
     */
    private int page = 1;
    /**
     * Holds setUserVisibleHint back until initView has created the views it uses.
     */
    protected boolean hasInit;

    public OtherOccupyFr() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the arguments bundle under "param1" and "param2".
     */
    public static OtherOccupyFr newInstance(String param1, String param2) {
        OtherOccupyFr fragment = new OtherOccupyFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrOtherOccupyBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Set first so that any visibility change from this point on can start the initial load.
        hasInit = true;
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before fetching; onFail rolls it back if the request fails.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 tells dealData to clear mlist before adding the new rows.
                page = 1;
                getNetData();
            }

        });

        adapter = new OtherAreaAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getActivity(), 12, 12, 30));
    }

    @Override
    protected void initData() {
        // Data is loaded lazily once the page becomes visible
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs the first load only once the views exist, the page is visible and mlist is still
        // empty; later visits keep the existing rows without fetching again.
        if (hasInit && getUserVisibleHint() && mlist.size() == 0){
            MyLog.d("碎片 OtherOccupyFr");
            showLoadingDialog();
            getNetData();
        }
    }

    private void getNetData(){
        AreaApi areaApi = RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class);
        // The page size of 10 here must match the size check in dealData.
        areaApi.territoryAuctionFinishList(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<AuctionRecordBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<AuctionRecordBean> data) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(data.getRows());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Stops both the refresh and load-more indicators, since either gesture
                        // may have started this call.
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // For example, if a load-more to page 4 fails, page returns to 3; a failed
                        // page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    private void dealData(List<AuctionRecordBean> list){
        // A first load or a refresh replaces the list; every other page is appended.
        if (page == 1){
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view follows the total row count, so it stays hidden when a later page comes
        // back empty.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Fewer than 10 rows means there is no further page, so load-more is turned off; a full
        // page of 10 allows another request.
        if (list.size() < 10){
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}

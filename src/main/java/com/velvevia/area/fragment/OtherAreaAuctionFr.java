/*
 * Shows a paged, pull-to-refresh list of auction records, fetched ten at a time from
 * AreaApi.territoryAuctionInList. initView wires up the refresh layout, the adapter and the item
 * click handler. Both initData and setUserVisibleHint call getNetData, which fetches the current
 * page and passes the rows to dealData. Every step shares the page counter and mlist: refresh
 * resets page to 1, load-more raises it, a failed call steps it back, and dealData replaces or
 * appends rows in mlist depending on page. Tapping the apply or price view opens the area master
 * screen for that row and closes the host activity.
 */
package com.velvevia.area.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.area.R;
import com.velvevia.area.adapter.OtherAuctionAdapter;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.bean.AuctionRecordBean;
import com.velvevia.area.databinding.FrAuctionBinding;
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
 * 其他地图 拍卖
 * A simple Fragment subclass.
 * Use the {@link OtherAreaAuctionFr#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OtherAreaAuctionFr extends BaseFragment {

    /**
     * Set in getDefaultView and read by every later step, including the network callbacks, so it
     * must exist before initView or any fetch runs.
     */
    FrAuctionBinding mbinding;
    private OtherAuctionAdapter adapter;
    /**
     * Holds the rows the adapter shows; it is final, so dealData changes it in place and then
     * notifies the adapter.
     */
    private final List<AuctionRecordBean> mlist = new ArrayList<>();
    /**
     * The 1-based page number sent to the server, kept in step with what mlist holds.
     */
    private int page = 1;
    /**
     * Set in initView so that setUserVisibleHint does not touch views before they exist.
     */
    protected boolean hasInit;


    public OtherAreaAuctionFr() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments bundle under "param1" and "param2".
     */
    public static OtherAreaAuctionFr newInstance(String param1, String param2) {
        OtherAreaAuctionFr fragment = new OtherAreaAuctionFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrAuctionBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hasInit = true;
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page; if that fails, onFail steps page back so the next try
                // asks for the same page.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes dealData clear mlist before it adds the fresh rows.
                page = 1;
                getNetData();
            }

        });

        adapter = new OtherAuctionAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getActivity(), 10, 10, 10));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only these two child views navigate; clicks on any other child view are ignored.
                if (id == R.id.tv_apply || id == R.id.tv_auction_price) {
                    // Passes the tapped row's tuId to the route, with position used as an index
                    // into mlist.
                    ARouter.getInstance().build("/area/activity/AreaMasterAct")
                            .withInt("tuId"
                                    , mlist.get(position).tuId)
                            .navigation();
                    // Finishes the host activity right after starting navigation, so it is removed
                    // from the back stack.
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Shows the loading dialog for the first fetch; both callbacks in getNetData dismiss it.
        showLoadingDialog();
        getNetData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches only after initView has run, while the page is visible, and when nothing has
        // been loaded yet, so returning to a page that already has rows does not reload it.
        if (hasInit && getUserVisibleHint() && mlist.size() == 0){
            MyLog.d("碎片 OtherAreaAuctionFr");
            showLoadingDialog();
            getNetData();
        }
    }

    private void getNetData(){
        AreaApi areaApi = RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class);
        // Always asks for 10 rows; dealData uses the same 10 to detect the last page.
        areaApi.territoryAuctionInList(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<AuctionRecordBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<AuctionRecordBean> data) {
                        dismissLoadingDialog();
                        // Both finish calls run whichever gesture started the fetch, so any active
                        // indicator stops.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(data.getRows());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Undoes the increment from onLoadMore: if page 3 fails, page goes back to
                        // 2 and the next load-more asks for 3 again; page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    private void dealData(List<AuctionRecordBean> list){
        // Page 1 means a first load or a refresh, so the old rows are dropped; later pages are
        // appended.
        if (page == 1){
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // Checks the adapter's total count rather than the new rows, so the empty view appears
        // only when the whole list is empty, not when a later page returns nothing.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A short page means there are no more rows: page 2 returning 4 rows stops further
        // load-more, while exactly 10 rows still allows one more request, which may come back with
        // 0.
        if (list.size() < 10){
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}

/*
 * Lists the user's territory auction records in pages of 10 and lets the user pay for a record
 * through a chain of requests. Paging uses a shared page cursor: refresh sets it to 1, load-more
 * increments it, and a failure rolls it back. dealData replaces or appends rows based on that
 * value. Tapping a row's pay button stores that row's tarId and payAmount, fetches the payment
 * methods and shows PayTypeBottomDialog. It then places the payment order with the chosen method
 * and posts the returned payData to a LiveDataBus channel named after the method's wayCode.
 */
package com.velvevia.area.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.area.R;
import com.velvevia.area.adapter.AuctionAdapter;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.bean.AuctionRecord;
import com.velvevia.area.bean.GetPayDataResult;
import com.velvevia.area.bean.PayType;
import com.velvevia.area.databinding.FrAuctionBinding;
import com.velvevia.area.dialog.PayTypeBottomDialog;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;

public class AuctionFr extends BaseFragment {
    private final List<AuctionRecord> mlist = new ArrayList<>();
    private int page = 1;
    private AuctionAdapter adapter;
    protected boolean hasInit;
    FrAuctionBinding mbinding;

    public static AuctionFr newInstance(String param1, String param2) {
        AuctionFr fragment = new AuctionFr();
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
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            /**
             * 加载更多时回调
             */
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getNetData();
            }

            /**
             * 刷新时回调
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNetData();
            }
        });
        // 初始化recycle
        adapter = new AuctionAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getActivity(), 10, 10, 10));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the pay button child starts the payment flow. Other child clicks are
                // ignored.
                if (view.getId() == R.id.tv_to_pay) {
                    // The tapped row's values are kept in fields because showDialog1 and topay
                    // read them later, after their asynchronous replies arrive.
                    tarId = mlist.get(position).tarId;
                    price = mlist.get(position).payAmount;
                    getPayWayList();//获取支付列表
                }
            }
        });

        hasInit = true;
    }

    /**
     * These hold the id and amount of the most recently tapped row, and each tap overwrites them.
     */
    private int tarId;
    private String price;

    @Override
    protected void initData() {
        // Unlike the visible-hint path, this starts the first load at creation, with the loading
        // dialog shown.
        showLoadingDialog();
        getNetData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 可见且列表为空时加载
        if (hasInit) {
            // The list-size check means the visible-hint path reloads only when no rows have
            // arrived yet.
            if (getUserVisibleHint() && mlist.size() == 0) {
                MyLog.d("碎片 AuctionFr");
                showLoadingDialog();
                getNetData();
            }
        }
    }

    private void getNetData() {
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        AreaApi api = retrofit.create(AreaApi.class);
        api.myterritoryAuctionRecordList(page, 10).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<AuctionRecord>>() {

                    @Override
                    public void onSuccess(HttpListResult<AuctionRecord> listResult) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(listResult.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Rolling the page back makes the next load-more request the page that
                        // failed, not skip past it.
                        if (page > 1) {
                            page--;
                        }
                        StyleToastUtil.showToastShort(msg);
                    }

                });
    }

    private void dealData(List<AuctionRecord> list) {
        if (page == 1) {
            // A page-1 reply replaces the list, which is how refresh and refreshData clear old
            // records.
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Fewer than 10 rows means this was the last page, so the footer stops offering load-more.
        if (list.isEmpty() || list.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    //获取支付列表
    private void getPayWayList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("bizId", 1000);//业务ID
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        AreaApi api= retrofit.create(AreaApi.class);
        api.getPayWayList(hashMap).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpListResult<PayType>>() {
            @Override
            public void onSuccess(HttpListResult<PayType> result) {
                // The methods go straight into the bottom dialog, priced with the amount of the
                // last tapped row.
                showDialog1(result.getRows());
            }

            @Override
            public void onFail(int code, String msg) {
                StyleToastUtil.showToastShort(msg);
            }
        });

    }

    private void showDialog1(List<PayType> rows) {
        PayTypeBottomDialog dialog = new PayTypeBottomDialog(getActivity(), price, rows);
        dialog.setOkLisenter(new PayTypeBottomDialog.onOkLisenter() {
            @Override
            public void OK(String wayCode,int id,String channelName) {
                MyLog.d("选择=" + wayCode);
                // Only wayCode and id are passed on. The dialog's channelName is not used here.
                topay(wayCode,id);
            }
        });
        dialog.show();
    }

    // 下单去支付
    private void topay(String type,int payWayId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("bizPayWayId", payWayId);//支付类型
        hashMap.put("tarId", tarId);
        // The loading dialog covers the order request, and both the success and failure paths
        // close it.
        showLoadingDialog();
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        AreaApi api= retrofit.create(AreaApi.class);
        api.territoryAuctionPay(hashMap).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<GetPayDataResult>>() {
            @Override
            public void onSuccess(HttpResult<GetPayDataResult> result) {
                dismissLoadingDialog();
                // The chosen wayCode selects the LiveDataBus channel. "WX_APP" and "ALI_APP" each
                // receive payData under the same key, and any other code posts nothing.
                if (type.equals("WX_APP")) {//微信
                    // postValue hands the value to the channel's LiveData, which delivers it to
                    // observers on the main thread.
                    LiveDataBus.get().with("WX_APP", String.class).postValue(result.getData().payData);
                } else if (type.equals("ALI_APP")) {//支付宝
                    LiveDataBus.get().with("ALI_APP", String.class).postValue(result.getData().payData);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }


    /**
     * Public entry for reloading from page 1. It skips the loading dialog and relies on dealData
     * to replace the list when the reply arrives.
     */
    public void refreshData() {
        page = 1;
        getNetData();
    }
}

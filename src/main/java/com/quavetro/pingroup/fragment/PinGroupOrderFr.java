/*
 * Shows the user's group-buy orders in a paged list, filtered by status through five tabs in a
 * MagicIndicator bar. The fields page and status drive getData, which asks for 10 orders at a
 * time. dealData then replaces the list on page 1 and appends on later pages. Refresh, load-more,
 * tab taps, initData and the first visible load all end in getData. Tapping an order opens its
 * detail screen. Tapping its set-address button picks an address in PinGroupAddressListAct, posts
 * it for the remembered row, and marks that row as having an address.
 */
package com.quavetro.pingroup.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.activity.PinGroupAddressListAct;
import com.quavetro.pingroup.activity.PinGroupOrderDetailAct;
import com.quavetro.pingroup.adapter.PinGroupOrderAdapter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.AddressBean;
import com.quavetro.pingroup.bean.OrderListResult;
import com.quavetro.pingroup.databinding.FrPingroupOrderListBinding;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.SelectBigPagerTitleView;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class PinGroupOrderFr extends BaseFragment {

    FrPingroupOrderListBinding mbinding;

    /**
     * Set only at the end of initView, so setUserVisibleHint doesn't load data before the binding
     * and adapter exist.
     */
    protected boolean hasInit;

    /**
     * Tab titles. A tab's index is mapped to the status filter in initBar.
     */
    private final String[] mlistTab = {"全部", "拼团中", "已拼中", "未拼中","拼失败"};


    private PinGroupOrderAdapter adapter;

    private final List<OrderListResult.OrderBean> mlist = new ArrayList<>();

    /**
     * Stores the two strings in the arguments under the keys param1 and param2.
     */
    public static PinGroupOrderFr newInstance(String param1, String param2) {
        PinGroupOrderFr fragment = new PinGroupOrderFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrPingroupOrderListBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }


    /**
     * page is 1-based. A status of -1 is the first tab. position is the row whose set-address
     * button was tapped last, and it is read again once the address result comes back.
     */
    private int page =1;
    private int status = -1;
    private int position = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBar();
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. getData's onFail steps it back if the
                // load fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes dealData clear the list instead of appending to it.
                page = 1;
                getData();
            }
        });

        adapter = new PinGroupOrderAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getActivity(),10,10,0));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                Intent intent = new Intent(getActivity(), PinGroupOrderDetailAct.class);
                // The detail screen receives the order id under the key "id".
                intent.putExtra("id", mlist.get(index).id);
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int posit) {
                // The row is remembered here because the address arrives later, in
                // onActivityResult, which has no position of its own.
                position = posit;
                if (view.getId() == R.id.rtvSetAddress){
                    Intent intent = new Intent(getActivity(), PinGroupAddressListAct.class);
                    intent.putExtra("fromSelect",true);
                    // Request code 1 is matched in onActivityResult together with result code 100.
                    startActivityForResult(intent,1);
                }
            }
        });

        hasInit = true;

    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getData();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the views exist, the page is visible and nothing has been loaded yet, so
        // switching back to a filled page does not fetch again.
        if (hasInit && isVisibleToUser && mlist.size() == 0) {
            MyLog.d("碎片PinGroupOrderFr 加载数据");
            //数据只加载一次
            if (mlist.size() == 0) {
                showLoadingDialog();
                getData();
            }
        }
    }


    private void initBar() {
        final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the five titles evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mlistTab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SelectBigPagerTitleView simplePagerTitleView = new SelectBigPagerTitleView(context);
                simplePagerTitleView.setText(mlistTab[index]);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, com.velvevia.common.R.color.color333333));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, com.velvevia.common.R.color.color999999));
                simplePagerTitleView.setOnClickListener(v -> {
                    // With no ViewPager, the helper is told directly which tab is selected so that
                    // the indicator moves.
                    mFragmentContainerHelper.handlePageSelected(index);
                    // Status is the tab index minus one. For example, tab 0 gives -1 and tab 3
                    // gives 2.
                    if (index == 0) {
                        status = -1;
                    } else if (index == 1) {
                        status = 0;
                    } else if (index == 2) {
                        status = 1;
                    } else if (index == 3) {
                        status = 2;
                    } else if (index == 4) {
                        status = 3;
                    }

                    // Restarting at page 1 makes dealData replace the previous tab's orders
                    // instead of appending to them.
                    showLoadingDialog();
                    page = 1;
                    getData();

                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.theme_color));
                linePagerIndicator.setLineHeight(ScreenUtils.dip2px(context, 2));
                // MODE_EXACTLY draws the line at the given width, here 20dp wide and 2dp tall,
                // rather than the title's width.
                linePagerIndicator.setLineWidth(ScreenUtils.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(8f);
                return linePagerIndicator;
            }
        });
        mbinding.magicIndicator.setNavigator(commonNavigator);
        // Attaching the helper to the indicator is what lets handlePageSelected in the title click
        // update it.
        mFragmentContainerHelper.attachMagicIndicator(mbinding.magicIndicator);
    }


    /**
     * 获取拼团列表
     */
    private void getData() {
        // Page size 10 must match the size check in dealData that detects the last page.
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).orderList(page,10,status)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<OrderListResult>>() {
            @Override
            public void onSuccess(HttpResult<OrderListResult> data) {
                // Both finish calls run because the same callback serves refresh, load-more and
                // tab loads. The call for whichever gesture is not active has no visible effect.
                mbinding.smartRefreshLayout.finishRefresh();
                mbinding.smartRefreshLayout.finishLoadMore();

                dismissLoadingDialog();

                // dealData reads the current page, so a page-1 response replaces the list and
                // later pages append.
                dealData(data.getData().list);

            }

            @Override
            public void onFail(int code, String msg) {
                // A failed load-more goes back a page so the next pull asks for it again.
                if (page > 1) {
                    page--;
                }
                mbinding.smartRefreshLayout.finishRefresh();
                mbinding.smartRefreshLayout.finishLoadMore();

                dismissLoadingDialog();

                StyleToastUtil.showToastShort(msg);
            }
        });
    }


    private void dealData(List<OrderListResult.OrderBean> list) {
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();

        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0?View.VISIBLE:View.GONE);
        // A page with fewer than 10 orders is taken as the last one. For example, 7 orders on page
        // 3 stop load-more. A final page of exactly 10 allows one more request, which returns
        // fewer and stops it then.
        if (list.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an address picked from PinGroupAddressListAct, which returns result code 100 with
        // an AddressBean under "address", goes on to be posted.
        if (requestCode==1 && resultCode==100){
            MyLog.d("收到选择地址");
            createOrderAddress((AddressBean)data.getSerializableExtra("address"));

        }
    }

    /**
     * 订单收货地址
     */
    private void createOrderAddress(AddressBean addressBean){
        Map<String , Object> map = new HashMap<>();
        // The order is taken from mlist at the remembered position, as the list stands when the
        // result comes back.
        map.put("groupOrderId",mlist.get(position).id);
        map.put("name",addressBean.name);
        map.put("mobile",addressBean.mobile);
        map.put("areaId",addressBean.areaId);
        map.put("detailAddress",addressBean.detailAddress);

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).createOrderAddress(map)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> data) {
                dismissLoadingDialog();

                // On success only the local row is flagged as having an address and redrawn. The
                // list is not fetched again.
                mlist.get(position).isSetAddress =1;
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();

                // On failure the server message is toasted and the row is left unchanged.
                StyleToastUtil.showToastShort(msg);
            }
        });
    }


}

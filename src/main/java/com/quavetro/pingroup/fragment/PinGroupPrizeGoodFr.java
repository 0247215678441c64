/*
 * Shows a paged list of prize orders, filtered by a tab row, and handles the actions each order
 * row offers. Tab clicks, pull-to-refresh, load-more and the fragment becoming visible all set
 * `page` and `status`, then call `getData`. `getData` fetches ten orders per page and passes them
 * to `dealData`, which replaces or extends `mlist`, the list the adapter draws. Row buttons first
 * store the row index in `position`. The address result in `onActivityResult`, both dialogs and
 * `receive` later read the order at that index, so `mlist` must still hold that order when they
 * run.
 */
package com.quavetro.pingroup.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.activity.PinGroupAddressListAct;
import com.quavetro.pingroup.activity.PinGroupLogisticsAct;
import com.quavetro.pingroup.activity.PinGroupPrizeOrderDetailAct;
import com.quavetro.pingroup.adapter.PinGroupPrizeGoodAdapter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.AddressBean;
import com.quavetro.pingroup.bean.PrizeOrderListResult;
import com.quavetro.pingroup.databinding.FrPingroupPrizeGoodBinding;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.dialogs.TitleTipDialog;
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

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class PinGroupPrizeGoodFr extends BaseFragment {
    /**
     * Puts the two strings into the arguments bundle under the keys "param1" and "param2"; no code
     * here reads them back.
     */
    public static PinGroupPrizeGoodFr newInstance(String param1, String param2) {
        PinGroupPrizeGoodFr fragment = new PinGroupPrizeGoodFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set in `getDefaultView`; until then it is null, and `initView` and every network callback
     * touch its views.
     */
    FrPingroupPrizeGoodBinding mbinding;

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the root to the fragment machinery, which adds the
        // returned view itself.
        mbinding = FrPingroupPrizeGoodBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    /**
     * Becomes true only at the end of `initView`, so `setUserVisibleHint` calls that arrive
     * earlier do not fetch into an adapter that does not exist yet.
     */
    protected boolean hasInit;
    /**
     * The index of each label decides the status filter in the tab click handler: 0 clears it, and
     * 1, 2 and 3 map to 10, 20 and 30.
     */
    private final String[] mlistTab = {"全部", "待发货", "待收货", "已完成"};

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBar();
        // Refresh restarts at page 1 and load-more asks for the next page; `dealData` uses `page`
        // to decide whether to clear or append.
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; `onFail` undoes it, so a failed load of page 3
                // leaves `page` at 2 and the next load-more asks for 3 again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // The adapter holds the same `mlist` instance, so `dealData` only has to change the list
        // and call notify, not hand over new data.
        adapter = new PinGroupPrizeGoodAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getActivity(), 10, 10, 35));
        // A click on the row body opens the order detail screen, passing the order id from `mlist`
        // at the clicked index.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), PinGroupPrizeOrderDetailAct.class);
            intent.putExtra("order_id", mlist.get(position).id);
            startActivity(intent);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Kept for the later callbacks; the address picker, both dialogs and `receive` finish
            // after this handler returns and read the order through this index.
            this.position = position;
            PrizeOrderListResult.OrderBean orderBean = mlist.get(position);
            if (view.getId() == R.id.rtvEditAddress) {
                Intent intent = new Intent(getActivity(), PinGroupAddressListAct.class);
                intent.putExtra("fromSelect", true);
                // Request code 1 is the value `onActivityResult` checks before it sets the order
                // address.
                startActivityForResult(intent, 1);
            } else if (view.getId() == R.id.rtvSureReceive) {
                // Only the first item's `afterSaleStatus` is checked; 0 leads to the plain confirm
                // dialog, and any other value leads to the dialog that warns about an open refund.
                if (orderBean.items.get(0).afterSaleStatus == 0) {
                    showTip1();
                } else {
                    showTip3("该订单存在退款中的商品确认收货将关闭退款");
                }
            } else if (view.getId() == R.id.rtvDelayReceive) {
                showTip2();
            } else if (view.getId() == R.id.rtvLogistics) {
                Intent intent = new Intent(getActivity(), PinGroupLogisticsAct.class);
                intent.putExtra("order_id", orderBean.id);
                startActivity(intent);
            }
        });
        // Set last, after the listeners and the adapter exist.
        hasInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs again each time the fragment becomes visible, so returning to it reloads the list.
        if (hasInit && isVisibleToUser) {
            MyLog.d("碎片PinGroupPrizeGoodFr加载数据");
            // Resets to the first page so `dealData` clears the old rows; the current tab's
            // `status` is kept.
            page=1;
            showLoadingDialog();
            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 1 together with result code 100 from the address list screen;
        // any other pair is ignored.
        if (requestCode == 1 && resultCode == 100) {
            createOrderAddress((AddressBean) data.getSerializableExtra("address"));
        }
    }

    private void initBar() {
        // No ViewPager is attached; the helper only moves the indicator when a tab is clicked, and
        // the click handler does the reload itself.
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the four titles evenly across the bar instead of letting it scroll.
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
                simplePagerTitleView.setOnClickListener(v1 -> {
                    // Moves the underline first; the same click then changes the filter and
                    // reloads.
                    mFragmentContainerHelper.handlePageSelected(index);
                    // Example: tapping the third label, index 2, sets `status` to 20, and the
                    // reload sends 20 as the filter.
                    if (index == 0) {
                        status = null;
                    } else if (index == 1) {
                        status = 10;
                    } else if (index == 2) {
                        status = 20;
                    } else if (index == 3) {
                        status = 30;
                    }
                    showLoadingDialog();
                    // `page` goes back to 1 before the fetch, so the new tab's results replace the
                    // old rows instead of being added to them.
                    page = 1;
                    getData();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the underline keeps the fixed 20dp width set below instead of
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, R.color.theme_color));
                indicator.setLineHeight(ScreenUtils.dip2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dip2px(context, 20));
                indicator.setRoundRadius(8f);
                return indicator;
            }
        });
        mbinding.magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(mbinding.magicIndicator);
    }

    /**
     * The adapter draws this list; `dealData` fills it, and the row handlers, `createOrderAddress`
     * and `receive` read it by index.
     */
    private final List<PrizeOrderListResult.OrderBean> mlist = new ArrayList<>();
    private int page = 1;
    /**
     * Null stands for the first tab and is sent as the filter as is.
     */
    private Integer status = null;

    private void getData() {
        // The second argument, 10, is the page size; `dealData` compares against the same 10 to
        // detect the last page.
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).prizeOrderList(page, 10, status, 100)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<PrizeOrderListResult>>() {

                    @Override
                    public void onSuccess(HttpResult<PrizeOrderListResult> result) {
                        // Both the refresh and the load-more animations are stopped, because
                        // either gesture, or neither, may have started this request.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dismissLoadingDialog();
                        dealData(result.getData().list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Page 1 is never decremented, so a failed refresh still retries from the
                        // first page.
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

    private void dealData(List<PrizeOrderListResult.OrderBean> list) {
        // A first page replaces the whole list; later pages are appended.
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view depends on the adapter's total count, not on this batch, so an empty
        // later page keeps the earlier rows showing.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A short batch means the server has no more: for example, 7 orders on page 2 switch the
        // footer to its no-more-data state.
        if (list.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private PinGroupPrizeGoodAdapter adapter;
    /**
     * The last row index whose child button was clicked; all follow-up actions on an order read
     * it.
     */
    private int position;

    private void createOrderAddress(AddressBean address) {
        // A null address, for example when the extra is missing, sends no request.
        if (address == null) {
            return;
        }
        HashMap params = new HashMap<>();

        // The order id comes from the row stored in `position` when the edit-address button was
        // clicked.
        params.put("id", mlist.get(position).id);
        params.put("receiverName", address.name);
        params.put("receiverMobile", address.mobile);
        params.put("receiverAreaId", address.areaId);
        params.put("receiverDetailAddress", address.detailAddress);

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).set_address(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {

                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        // Success only shows a toast; the list is not reloaded, so rows keep their
                        // old data until the next fetch.
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort("设置地址成功！");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void showTip1() {
        TitleTipDialog myDialog = new TitleTipDialog(getActivity());
        myDialog.setMessage("是否收到货？", "取消", "确定");
        myDialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                myDialog.dismiss();
                receive();
            }

            @Override
            public void Cancle() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    private void showTip2() {
        TitleTipDialog myDialog = new TitleTipDialog(getActivity());
        myDialog.setMessage("是否延长收货？", "取消", "确定");

        myDialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                myDialog.dismiss();
                // The order is read when the user confirms, not when the dialog opens, and
                // `position` has not been changed in between.
                PrizeOrderListResult.OrderBean orderBean = mlist.get(position);
                HashMap params = new HashMap<>();
                params.put("id", orderBean.id);
                showLoadingDialog();
                RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).delay_receive(params)
                        .compose(RxUtils::toObservable)
                        .subscribe(new DefaultObserver<HttpResult<Object>>() {

                            @Override
                            public void onSuccess(HttpResult<Object> result) {
                                // Success changes nothing locally and shows no message; only the
                                // loading dialog closes.
                                dismissLoadingDialog();

                            }

                            @Override
                            public void onFail(int code, String msg) {
                                dismissLoadingDialog();
                                StyleToastUtil.showToastShort(msg);
                            }
                        });
            }

            @Override
            public void Cancle() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * 提示确认收货
     */
    private void showTip3(String message) {
        TipDialog myDialog = new TipDialog(getContext());
        // The dialog always shows this fixed warning text.
        myDialog.setMessage("该订单中存在退款的商品确认收货将关闭退款？", "取消", "确定");
        myDialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                // Confirming goes straight to the same receipt request as the plain confirm
                // dialog.
                receive();
            }

            @Override
            public void cancel() {

            }
        });
        myDialog.show();
    }


    private void receive() {
        // `orderBean` is captured here, so the success callback updates this object even though it
        // runs later.
        PrizeOrderListResult.OrderBean orderBean = mlist.get(position);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).receive(orderBean.id)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {

                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        // The row is updated in place to 30, the value the last tab filters on,
                        // and only that row is redrawn instead of fetching the list again.
                        orderBean.status = 30;
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

}

/*
 * Shows a paged list of rebate orders that can be filtered by four status tabs, with
 * pull-to-refresh and load-more. initView wires the refresh layout and the adapter over mlist, and
 * initBar builds the tab strip. initData shows a loading dialog and fetches the first page. Tab
 * clicks and refresh gestures change the shared status and page fields and then call getData,
 * whose reply dealData merges into mlist. A reply whose status or page no longer matches the
 * current fields is dropped, so a slow reply cannot overwrite a newer tab or page.
 */
package com.velvevia.user.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.common.R;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.SelectBigPagerTitleView;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.databinding.FrDistributionRebateOrderListBinding;
import com.velvevia.user.user.adapter.RebateOrderlListAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.RebateOrderListResult;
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

public class DistributionRebateOrderFr extends BaseFragment {

    /**
     * Tab labels. A tab's index in this array is sent to the server as the status filter, so the
     * first tab sends status 0.
     */
    private final String[] mlistTab = {"全部", "已付款", "已结算", "已失效"};
    FrDistributionRebateOrderListBinding mbinding;
    /**
     * Current status filter. initBar sets it from the clicked tab's index and getData reads it.
     */
    private int status = 0;
    protected boolean hasInit;
    /**
     * 1-based number of the last requested page. Load-more increments it before the request, and a
     * failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter, so it is cleared and appended in place rather than
     * replaced.
     */
    private final List<RebateOrderListResult.OrderBean> mlist = new ArrayList<>();
    private RebateOrderlListAdapter adapter;

    /**
     * Creates the fragment with two strings stored in its arguments under the keys param1 and
     * param2.
     */
    public static DistributionRebateOrderFr newInstance(String param1, String param2) {
        DistributionRebateOrderFr fragment = new DistributionRebateOrderFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrDistributionRebateOrderListBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle bundle) {
        initBar();
        // Load-more asks for the next page and refresh restarts at page 1. Both keep the current
        // status tab.
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        adapter = new RebateOrderlListAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getContext(), 15, 10, 30));
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasInit = true;
    }

    private void initBar() {
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator navigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the four titles across the bar's width instead of letting the bar
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setSkimOver(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mlistTab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SelectBigPagerTitleView titleView = new SelectBigPagerTitleView(context);
                titleView.setText(mlistTab[index]);
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color333333));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color999999));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager drives this indicator, so the helper is told of the
                        // selection directly to move the line and update the title states.
                        mFragmentContainerHelper.handlePageSelected(index);
                        // Switching tab resets paging to page 1, so dealData clears the previous
                        // tab's rows when the reply arrives.
                        status = index;
                        page = 1;
                        showLoadingDialog();
                        getData();
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, com.velvevia.user.R.color.theme_color));
                indicator.setLineHeight(ScreenUtils.dip2px(context, 2.0));
                indicator.setLineWidth(ScreenUtils.dip2px(context, 20.0));
                indicator.setRoundRadius(8);
                return indicator;
            }
        });
        mbinding.magicIndicator.setNavigator(navigator);
        mFragmentContainerHelper.attachMagicIndicator(mbinding.magicIndicator);
    }


    private void getData() {
        // Snapshot of the filter and page this request is for. The callbacks compare it with the
        // live fields to detect that the user switched tab or paged again meanwhile.
        final int requestStatus = status;
        final int requestPage = page;
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("page", page);
        // Page size of 10. dealData uses the same 10 to detect the last page.
        map.put("rows", 10);
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .rebateOrderList(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<RebateOrderListResult>>() {
                    @Override
                    public void onSuccess(HttpResult<RebateOrderListResult> result) {
                        // Stale reply: for example, page 2 of tab 0 arriving after the user tapped
                        // tab 1 (status 1, page 1) is ignored, and the newer request updates the
                        // UI.
                        if (requestStatus != status || requestPage != page) {
                            return;
                        }
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(result.getData().list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The page counter is rolled back only when this failure belongs to the
                        // current request and was a load-more, so a retry asks for the same page
                        // again. Page 1 is never decremented.
                        if (requestStatus == status && requestPage == page && page > 1) {
                            page--;
                        }
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });

    }

    private void dealData(List<RebateOrderListResult.OrderBean> list) {
        // Page 1 means a first load, refresh or tab switch, so earlier rows are dropped before
        // appending.
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view depends on the combined list, not just this page, so an empty later page
        // keeps earlier rows on screen.
        mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
        // A short page ends paging. For example, 4 rows returned for page 3 is below 10, so the
        // footer switches to no-more-data and load-more stops.
        if (list.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}

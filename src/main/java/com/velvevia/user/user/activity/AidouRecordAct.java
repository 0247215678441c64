/*
 * Lists the user's Aidou records in pages of ten, filtered by a three-tab bar whose index is sent
 * as the record type. Pull-to-refresh restarts at page 1, load-more advances the page, and a tab
 * tap clears the list and starts again at page 1. All three paths go through getData, which drops
 * responses for a tab no longer selected and rolls back the page after a failed load-more.
 * dealData merges each page into the list and stops load-more when a page comes back short.
 */
package com.velvevia.user.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.SelectBigPagerTitleView;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActAidouRecordBinding;
import com.velvevia.user.user.adapter.AidouRecordAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.AidouRecordBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 爱豆明细
 */
public class AidouRecordAct extends BaseActivity {

    ActAidouRecordBinding mbinding;


    /**
     * A tab's index in this array doubles as the type value (0, 1 or 2) sent to the server.
     */
    private final String[] mlistTab =new String[]{"全部","收入","支出"};
    private int type=0;

    /**
     * One-based page number. It is advanced before a load-more request and may be rolled back by
     * onFail.
     */
    private int page=1;

    private final List<AidouRecordBean> mlist=new ArrayList<>();

    private AidouRecordAdapter adapter;

    @Override
    protected void getMbinding() {
        mbinding= DataBindingUtil.setContentView(this, R.layout.act_aidou_record);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBar();
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                getData();
            }
        });

        adapter=new AidouRecordAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getData();
    }

    private void initBar() {
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);

        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mlistTab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SelectBigPagerTitleView simplePagerTitleView = new SelectBigPagerTitleView(context);
                simplePagerTitleView.setText(mlistTab[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color333333));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.theme_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLog.d("点击tab");
                        // No pager is attached, so the helper is told directly which tab to
                        // highlight and where to move the indicator.
                        mFragmentContainerHelper.handlePageSelected(index);
                        type = index;
                        // The list is cleared immediately, so the previous tab's rows are not
                        // shown while the new tab loads.
                        mlist.clear();
                        adapter.notifyDataSetChanged();
                        page=1;
                        showLoadingDialog();
                        getData();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                indicator.setColors(ContextCompat.getColor(context, R.color.theme_color));
                indicator.setLineHeight(ScreenUtils.dip2px(context, 3.0));
                indicator.setLineWidth(ScreenUtils.dip2px(context, 24.0));
                indicator.setRoundRadius(8);

                return indicator;
            }
        };

        commonNavigator.setAdapter(commonNavigatorAdapter);
        mbinding.magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(mbinding.magicIndicator);
    }

    private void getData() {
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        // Type and page are captured at send time, so the callbacks can tell whether the user has
        // since switched tab or moved the page.
        final int requestType = type;
        final int requestPage = page;
        // The page size of 10 must match the short-page check in dealData.
        userApi.getUserAidouRecord(page,10,type)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<AidouRecordBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<AidouRecordBean> t) {
                        // A response for a tab the user has left is discarded. The request for the
                        // new tab handles the list and the refresh state.
                        if (requestType != type) {
                            return;
                        }
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(t.getData());

                    }

                    @Override
                    public void onFail(int reason, String msg) {
                        // Example: load-more moves the page from 2 to 3 and the request fails, so
                        // the page returns to 2 and the next load-more asks for page 3 again. The
                        // rollback is skipped after a tab switch or refresh, since those reset the
                        // page themselves.
                        if (requestType == type && requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<AidouRecordBean> list) {
        // Page 1 replaces the list; later pages append to it.
        if(page==1){
            mlist.clear();
        }
        mlist.addAll(list);

        // Stamps every row, including rows from earlier pages, with the currently selected type.
        for (AidouRecordBean item:mlist) {
            item.type=type;
        }
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(mlist.size()>0?View.GONE:View.VISIBLE);
        // A page shorter than 10 is taken as the last page, and further load-more is stopped.
        if(list.size()<10){
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


}

/*
 * Shows the red-packet wallet: the balance totals and paged transaction records, filtered by four
 * tabs. Tab clicks, pull-to-refresh, load-more and posts on the "wallet" LiveDataBus channel all
 * set page and type, then call getData. getData fetches 10 records per page and passes them to
 * dealData. Page 1 also refreshes the totals and the withdraw button, and replaces the list. The
 * withdraw button first checks the user's withdrawal status, then routes to identity verification,
 * bank card binding or password setup as needed, and finally opens RedPacketWithdrawAct with the
 * displayed balance.
 */
package com.velvevia.user.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.SelectBigPagerTitleView;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActRedpacketWalletBinding;
import com.velvevia.user.login.activity.GetWithdrawCodeAct;
import com.velvevia.user.user.adapter.WalletAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.RedBean;
import com.velvevia.user.user.bean.UserRedAmountAccountResult;
import com.velvevia.user.user.bean.WithdrawStatusResult;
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
 * 我的钱袋
 */
public class RedpacketWalletAct extends BaseActivity {
    Intent intent;
    ActRedpacketWalletBinding mbinding;


    // 类型 0全部 1领地收益  2收红包  3提现
    private int type;
    /**
     * Tab order matches the type codes listed above, so a tab index is used directly as the type.
     */
    private final String[] mlistTab = {"全部", "领地收益", "收红包", "提现"};
    private final List<RedBean> mlist = new ArrayList<>();
    private WalletAdapter adapter;
    /**
     * One-based page number for the next request; load-more increments it first, and onFail rolls
     * it back.
     */
    private int page = 1;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_redpacket_wallet);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        initBar();

        adapter = new WalletAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(RedpacketWalletAct.this));

        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; if that request fails, onFail undoes the increment.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes dealData clear the list and refresh the totals.
                page = 1;
                getData();
            }
        });

        // Bound to this activity's lifecycle. A post from the withdraw screen reloads records with
        // the current type from page 1.
        LiveDataBus.get().with("wallet", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                // instanceof is false only for null, so any posted string triggers a reload.
                if (o instanceof String) {
                    MyLog.d("提现回来刷新数据");
                    page = 1;
                    getData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The blocking dialog is used only for the first load and tab switches; refresh and
        // load-more rely on the refresh layout's own indicators.
        showLoadingDialog();
        getData();
    }


    public void toWithdraw(View view) {

        showLoadingDialog("提现检验");
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.getUserWithdrawalStatus().compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<WithdrawStatusResult>>() {
                    @Override
                    public void onSuccess(HttpResult<WithdrawStatusResult> httpResult) {
                        dismissLoadingDialog();
                        WithdrawStatusResult result = httpResult.getData();
                        // The checks run in a fixed order, and the first zero wins. For example,
                        // idStatus 1 with bankCardStatus 0 opens AddBankCardAct, even if the
                        // password is also unset.
                        if (result.idStatus == 0) {
                            //去验证
                            intent = new Intent(RedpacketWalletAct.this, PersonIdentificationAct.class);
                            startActivity(intent);
                            return;
                        }
                        if (result.bankCardStatus == 0) {
                            //未绑定银行卡
                            intent = new Intent(RedpacketWalletAct.this, AddBankCardAct.class);
                            startActivity(intent);
                            return;
                        }
                        if (result.withdrawalPasswordStatus == 0) {
                            //未设置密码
                            intent = new Intent(RedpacketWalletAct.this, GetWithdrawCodeAct.class);
                            startActivity(intent);
                            return;
                        }

                        intent = new Intent(RedpacketWalletAct.this, RedPacketWithdrawAct.class);
                        // Passes the balance text that dealData last set from totalAmount on page
                        // 1.
                        intent.putExtra("money", mbinding.tvBalance.getText().toString());
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(int ret, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });


    }

    private void initBar() {
        FragmentContainerHelper mFragmentContainerHelper;
        mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator mNavigator = new CommonNavigator(this);
        mNavigator.setAdjustMode(true);
        mNavigator.setSkimOver(true);
        mNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mlistTab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SelectBigPagerTitleView simplePagerTitleView = new SelectBigPagerTitleView(context);
                simplePagerTitleView.setText(mlistTab[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, com.velvevia.common.R.color.color333333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragmentContainerHelper.handlePageSelected(index);
                        // The tab index becomes the record type sent to the server.
                        type = index;
                        showLoadingDialog();
                        page = 1;
                        // Re-enables load-more, which a short last page in the previous tab may
                        // have switched off.
                        mbinding.smartRefreshLayout.setNoMoreData(false);
                        getData();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_ED5500));
                linePagerIndicator.setLineHeight(ScreenUtils.dip2px(context, 3.0));
                linePagerIndicator.setLineWidth(ScreenUtils.dip2px(context, 28.0));
                linePagerIndicator.setRoundRadius(6.0F);
                return linePagerIndicator;
            }
        });
        mbinding.magicIndicator.setNavigator(mNavigator);
        mFragmentContainerHelper.attachMagicIndicator(mbinding.magicIndicator);
    }

    private void getData() {
        // Snapshots of the request's page and type. A reply that arrives after the user switched
        // tabs or paged again is dropped, so records from an old tab are never mixed in. For
        // example, a tab 1 request answered after switching to tab 3 has reqType 1, not 3, and is
        // ignored.
        final int reqPage = page;
        final int reqType = type;
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        // The page size of 10 must match the size check in dealData that detects the last page.
        userApi.getUserRedAmountAccountRecord(type, page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UserRedAmountAccountResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UserRedAmountAccountResult> httpResult) {
                        if (reqPage != page || reqType != type) return;
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(httpResult.getData());
                    }

                    @Override
                    public void onFail(int ret, String msg) {
                        // Only a failed load-more for the current tab and page is rolled back. For
                        // example, if page 2 fails, page returns to 1, so the next load-more asks
                        // for page 2 again.
                        if (page > 1 && reqPage == page && reqType == type) page--;
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });


    }

    private void dealData(UserRedAmountAccountResult result) {
        // Totals and withdraw-button visibility come only with the first page.
        if (page == 1) {
            mbinding.tvBalance.setText(result.totalAmount);
            mbinding.tv1AreaIncome.setName(result.liegeAmount);
            mbinding.tv1RedIncome.setName(result.receiveAmount);
            mbinding.tv1Withdraw.setName(result.withdrawalAmount);
            UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
            // The button is shown for userType 1, or for userType 5 when the team leader flag is
            // 1. INVISIBLE keeps the button's layout space.
            mbinding.rtvToWithdraw.setVisibility((userInfoBean.userType == 1 || (userInfoBean.userType == 5 && result.getTeamLeaderFlag() == 1)) ? View.VISIBLE : View.INVISIBLE);
        }
        if (page == 1) {
            mlist.clear();
        }
        List<RedBean> list = result.recordList;
        mlist.addAll(list);
        // Gives the adapter the current tab so it can render rows for that record type.
        adapter.setType(type);
        adapter.notifyDataSetChanged();
        // Uses the adapter's full count, so the empty view appears only when no page has returned
        // any record.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A page with fewer than 10 records is treated as the last one, and load-more stays off
        // until a tab click resets it.
        if (list.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


}

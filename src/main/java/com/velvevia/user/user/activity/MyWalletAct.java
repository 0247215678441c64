/*
 * Shows the wallet: a stats header with balance, income, spending and withdrawal totals, a paged
 * transaction list filtered by one of three tabs, and a withdraw button. The tab index is kept in
 * type and the 1-based page number in page. Pull-to-refresh, load-more, tab taps and the wallet
 * bus event all change these fields and then call getData, which fills the shared mlist behind the
 * adapter. getData tags each request with the page and type it was sent for, so a late reply for
 * an older page or tab cannot overwrite the list. The withdraw flow first asks the server which
 * setup steps are still missing and opens the first one.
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
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.SelectBigPagerTitleView;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActMyWalletBinding;
import com.velvevia.user.login.activity.GetWithdrawCodeAct;
import com.velvevia.user.user.adapter.MyMoneyAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.MyMoneyDetailBean;
import com.velvevia.user.user.bean.MyMoneyInfoRsult;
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

public class MyWalletAct extends BaseActivity {

    ActMyWalletBinding mbinding;
    /**
     * Tab labels. A label's position is the type value sent to the server, so reordering them
     * changes the filter each tab requests.
     */
    private final String[] mlistTab = {"全部","收入","支出"};
    /**
     * Selected tab index, 0 to 2. getData reads it for the request, and dealData passes it to the
     * adapter.
     */
    private int type = 0;
    private final List<MyMoneyDetailBean> mlist = new ArrayList<>();
    private MyMoneyAdapter adapter;
    /**
     * 1-based page number of the list; each page holds 10 rows.
     */
    private int page = 1;
    Intent intent;
    /**
     * Balance text from the last successful stats request, forwarded to WithdrawAct. It stays null
     * until getMyMoneyInfo has succeeded once.
     */
    private String money;
    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_my_wallet);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBar();

        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the failure path in getData steps it
                // back if the request fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes dealData clear the list before it adds the reply.
                page=1;
                getData();
            }
        });


        adapter = new MyMoneyAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 10, 10, 10));


        // The "wallet" bus key carries the return from a withdrawal. It reloads the stats and
        // replaces the list with page 1 of the current tab.
        LiveDataBus.get().with("wallet", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String updatePerson) {
                if(updatePerson instanceof String) {
                    MyLog.d("提现回来刷新数据");
                    //提现回来刷新数据
                    getMyMoneyInfo();
                    page = 1;
                    getData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getMyMoneyInfo();
      getData();
    }

    /**
     * The setup checks run in a fixed order: identity, then bank card, then withdrawal password.
     * The first status equal to 0 opens its setup screen. Only when none is 0 does WithdrawAct
     * open, with the current balance.
     */
    public void toWithdraw(View view){
        //是否实名
        showLoadingDialog("提现检验");
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .getUserWithdrawalStatus()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<WithdrawStatusResult>>(){
                    @Override
                    public void onSuccess(HttpResult<WithdrawStatusResult> withdrawStatusResultHttpResult) {
                        dismissLoadingDialog();
                        WithdrawStatusResult withDrawalResult = withdrawStatusResultHttpResult.getData();
                        if (withDrawalResult.idStatus==0) {
                            intent = new Intent(MyWalletAct.this, PersonIdentificationAct.class);
                            startActivity(intent);
                        } else if(withDrawalResult.bankCardStatus==0){
                            intent = new Intent(MyWalletAct.this, AddBankCardAct.class);
                            startActivity(intent);
                        }else if(withDrawalResult.withdrawalPasswordStatus==0){
                            intent = new Intent(MyWalletAct.this, GetWithdrawCodeAct.class);
                            startActivity(intent);
                        }else{
                            intent = new Intent(MyWalletAct.this, WithdrawAct.class);
                            intent.putExtra("money", money);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


    private void initBar() {
        final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mlistTab == null ? 0 : mlistTab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectBigPagerTitleView simplePagerTitleView = new SelectBigPagerTitleView(context);
                simplePagerTitleView.setText(mlistTab[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, com.velvevia.common.R.color.color999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, com.velvevia.common.R.color.theme_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching tabs restarts at page 1 and clears the no-more-data flag that
                        // a short page on the previous tab may have set. Without that, load-more
                        // would stay disabled on the new tab.
                        mFragmentContainerHelper.handlePageSelected(index);
                        type = index;
                        page = 1;
                        mbinding.smartRefreshLayout.setNoMoreData(false);
                        showLoadingDialog();
                        getData();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the indicator use the fixed 30dp width set below rather than
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, R.color.theme_color));
                indicator.setLineHeight(ScreenUtils.dip2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dip2px(context, 30));
                indicator.setRoundRadius(1f);
                return indicator;
            }
        });
        mbinding.magicIndicator.setNavigator(commonNavigator);
        // Attaching the helper lets handlePageSelected in the title click listener move the
        // indicator, since no ViewPager drives these tabs.
        mFragmentContainerHelper.attachMagicIndicator(mbinding.magicIndicator);
    }

    private void getMyMoneyInfo() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .getUserWalletStat()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<MyMoneyInfoRsult>>(){
                    @Override
                    public void onSuccess(HttpResult<MyMoneyInfoRsult> myMoneyInfoRsultHttpResult) {
                        dismissLoadingDialog();
                        MyMoneyInfoRsult data = myMoneyInfoRsultHttpResult.getData();
                        mbinding.pvMoney.setPrice(data.walletAmount);
                        mbinding.tv1Income.setName(data.walletIncome);
                        mbinding.tv1Out.setName(data.walletOut);
                        mbinding.tv1Withdraw.setName(data.walletWithdrawal);
                        money = data.walletAmount;
                        UserInfoBean app = CommonApplication.getApplication().getUserInfoBean();
                        // The withdraw button is visible for userType 1, or for userType 5 when
                        // the stats report teamLeaderFlag 1. Every other case uses INVISIBLE,
                        // which keeps the button's space in the layout.
                        mbinding.btnToWithdraw.setVisibility(app.userType==1||(app.userType==5&&data.getTeamLeaderFlag()==1)?View.VISIBLE:View.INVISIBLE);
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void getData() {
         // Snapshot of the page and tab this request is for. It is compared with the live fields
         // when the reply arrives.
         final int reqPage = page;
         final int reqType = type;
         RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .getUserWalletDetail(this.page,10,type)
                 .compose(RxUtils::toObservable)
                 .subscribe(new DefaultObserver<HttpListResult<MyMoneyDetailBean>>(){
                     @Override
                     public void onSuccess(HttpListResult<MyMoneyDetailBean> myMoneyDetailBeanHttpListResult) {
                         // Stale replies are dropped. Example: the user taps tab 1 while page 2 of
                         // tab 0 is loading, so type and page are now 1 and 1. The reply for page
                         // 2 of tab 0 is then ignored rather than appended.
                         if (reqPage != page || reqType != type) return;
                         mbinding.smartRefreshLayout.finishRefresh();
                         mbinding.smartRefreshLayout.finishLoadMore();
                         dismissLoadingDialog();
                         dealData(myMoneyDetailBeanHttpListResult.getData());
                     }

                     @Override
                     public void onFail(int status, String msg) {
                         // Undoes the load-more increment for a page that failed, so the next
                         // load-more asks for the same page again; for example, a failed page 3
                         // puts page back to 2. A failure on page 1, or on an outdated request,
                         // leaves page unchanged.
                         if (page > 1 && reqPage == page && reqType == type) page--;
                         mbinding.smartRefreshLayout.finishRefresh();
                         mbinding.smartRefreshLayout.finishLoadMore();
                         dismissLoadingDialog();
                         StyleToastUtil.showToastShort(msg);
                     }
                 });
    }

    private void dealData(List<MyMoneyDetailBean> list) {
        // Page 1 replaces the list; later pages append to it.
        if(page == 1)mlist.clear();
        mlist.addAll(list);
        adapter.setType(type);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(adapter.getItemCount()==0?View.VISIBLE:View.GONE);
        // A reply shorter than the page size of 10 marks the end. For example, 7 rows on page 3
        // stops further load-more.
        if(list.size()<10)mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}

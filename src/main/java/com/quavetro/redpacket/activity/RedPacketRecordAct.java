/*
 * Shows the red-packet record screen: a pager with the received list and the published list under
 * a tab strip, plus a header with totals and a withdraw button. dealData fills the header and
 * decides whether the withdraw button shows. toWithdraw asks the server which withdrawal
 * prerequisites are met and routes to the first missing one. When all are met it opens the
 * withdraw page with the amount dealData put in pvMoney. The pager and tabs are built once in
 * initView, and initData loads nothing.
 */
package com.quavetro.redpacket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.RobRedRecordResult;
import com.quavetro.redpacket.bean.WithdrawStatusResult;
import com.quavetro.redpacket.databinding.ActRedpacketRecordBinding;
import com.quavetro.redpacket.fragment.RobRedPacketRecordFr;
import com.quavetro.redpacket.fragment.SendRedPacketRecordFr;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RedPacketRecordAct extends BaseActivity {
    ActRedpacketRecordBinding mbinding;
    /**
     * Tab titles are in the same order as the fragments added to mFragments, and getCount uses
     * this array's length, so the two must stay the same size.
     */
    private final String[] tab = {"我领取的", "我发布的"};
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_redpacket_record);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title bar's right button opens the web page with the red-packet introduction URL,
        // passed as web_url.
        mbinding.titleView.settvRightTextBtn(view -> {
            Intent intent = new Intent(RedPacketRecordAct.this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.red_packet_introduce);
            startActivity(intent);
        }, "红包说明", R.color.color333333);

        mFragments.add(RobRedPacketRecordFr.newInstance(null, null));
        mFragments.add(SendRedPacketRecordFr.newInstance(null, null));

        // A limit equal to the page count (2) keeps both pages alive while swiping, so each keeps
        // its loaded list.
        mbinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mbinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position never reaches tab.length because getCount returns that length, so the
                // modulo leaves the index unchanged.
                return tab[position % tab.length];
            }

            @Override
            public int getCount() {
                return tab.length;
            }
        });
        mbinding.tabLayout.setupWithViewPager(mbinding.viewPager);

    }

    @Override
    protected void initData() {

    }


    /**
     * The withdraw button shows when userType is 1, or when userType is 5 and the team-leader flag
     * is 1. Any other case hides it with INVISIBLE, which keeps its space in the layout.
     */
    public void dealData(RobRedRecordResult result) {
        mbinding.pvMoney.setPrice(result.totalAmount);
        mbinding.tv1GetAmount.setName(result.receiveNum);
        mbinding.tv1GetMoney.setName(result.receiveAmount);
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        if (userInfoBean.userType == 1 || (userInfoBean.userType == 5 && result.getTeamLeaderFlag() == 1)) {
            mbinding.btnToWithdraw.setVisibility(View.VISIBLE);
        } else {
            mbinding.btnToWithdraw.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The checks run in a fixed order: identity, then bank card, then withdrawal password. The
     * first status that is 0 decides the route, so a user missing all three is sent to identity
     * first and must tap again for the next step. Only when all are non-zero does it open the
     * withdraw page, passing the text now in pvMoney as money. The View argument is not read.
     */
    public void toWithdraw(View view) {
        showLoadingDialog();
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.getUserWithdrawalStatus()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<WithdrawStatusResult>>() {
                    @Override
                    public void onSuccess(HttpResult<WithdrawStatusResult> result) {
                        dismissLoadingDialog();
                        WithdrawStatusResult data = result.getData();
                        if (data.idStatus == 0) {
                            ARouter.getInstance().build("/user/activity/PersonIdentificationAct").navigation();
                        } else if (data.bankCardStatus == 0) {
                            ARouter.getInstance().build("/user/activity/AddBankCardAct").navigation();
                        } else if (data.withdrawalPasswordStatus == 0) {
                            //需要设置提现密码
                            ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
                        } else {
                            ARouter.getInstance().build("/user/activity/RedPacketWithdrawAct").withString("money", mbinding.pvMoney.getPrice()).navigation();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

}

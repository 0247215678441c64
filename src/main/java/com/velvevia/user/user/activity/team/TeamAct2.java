/*
 * Shows a team screen with two swipeable pages, a friends page and a branch-company page, switched
 * by a radio group. A header shows the team rebate amount and member count, loaded once by
 * getTotalTeamNumAndAmount from initData. The title's right button opens AddBranchCompanyAct, and
 * two question icons open tip popups anchored under them. Every method reaches its views through
 * mbinding, which getMbinding must set before initView or initData runs.
 */
package com.velvevia.user.user.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.adapter.ViewPagerAdapter;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActTeam2Binding;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.TotalTeamNumAndAmountResult;
import com.velvevia.user.user.fragment.TeamCompanyFr;
import com.velvevia.user.user.fragment.TeamFriendFr;
import com.velvevia.user.user.popwindow.TipsPopupWindow;
import com.velvevia.user.user.popwindow.TipsPopupWindow2;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 我的团队界面
 */
public class TeamAct2 extends BaseActivity{
    /**
     * Page order is fixed: index 0 is the friends fragment and index 1 is the company fragment,
     * matching the indices the radio listener passes to setCurrentItem.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    ActTeam2Binding mbinding;
    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_team_2);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.settvRightTextBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TeamAct2.this,AddBranchCompanyAct.class));
            }
        },"新增分公司", com.velvevia.common.R.color.color666666);
        // Maps the checked radio id to a page index. Any other id leaves the current page
        // unchanged.
        mbinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_friend) {
                    mbinding.viewPager.setCurrentItem(0);
                } else if (i == R.id.rb_branch_company) {
                    mbinding.viewPager.setCurrentItem(1);
                }
            }
        });
        mFragments.add(TeamFriendFr.newInstance(null,null));
        mFragments.add(TeamCompanyFr.newInstance(null,null));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),mFragments);
        mbinding.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive when switching, so neither
        // page is rebuilt.
        mbinding.viewPager.setOffscreenPageLimit(2);
        mbinding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {
        getTotalTeamNumAndAmount();
    }

    /**
     * Takes a View so it matches the click-handler signature, and anchors the first tip popup
     * under ivQuetionTip.
     */
    public void quetionTip1(View view) {
        new TipsPopupWindow<>(this).show(mbinding.ivQuetionTip);
    }

    public void quetionTip2(View view) {
        new TipsPopupWindow2<>(this).show(mbinding.ivQuetionTip2);
    }

    /**
     * Requests team totals and writes them into the header. The result is written only when both
     * the response and its data are non-null.
     */
    private void getTotalTeamNumAndAmount() {
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class).getTotalTeamNumAndAmount()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<TotalTeamNumAndAmountResult>>() {
                    @Override
                    public void onSuccess(HttpResult<TotalTeamNumAndAmountResult> m) {
                        if(m != null && m.getData() != null){
                            mbinding.tvMoney.setText("¥ "+m.getData().teamRebateAmount);
                            // Appending "" turns the count into text, so setText does not treat a
                            // numeric value as a string resource id.
                            mbinding.tvMemberNum.setText(m.getData().totalTeamNum+"");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure only the server message is shown, and the header keeps
                        // whatever the layout displayed before.
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

}

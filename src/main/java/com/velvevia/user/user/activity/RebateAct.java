/*
 * Hosts two rebate order lists as ViewPager pages, switched by a two-button RadioGroup, with the
 * intent's "type" extra picking the starting tab. initView builds the pages and the listener
 * before initData checks a button, so that check moves the pager through the listener.
 */
package com.velvevia.user.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.adapter.ViewPagerAdapter;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActRebateBinding;
import com.velvevia.user.user.fragment.DistributionRebateOrderFr;
import com.velvevia.user.user.fragment.PinGroupRebateOrderFr;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团返现
 */
public class RebateAct extends BaseActivity {
    ActRebateBinding mbinding;
    private final List<Fragment> mFragments=new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding= DataBindingUtil.setContentView(this, R.layout.act_rebate);
    }

    @Override
    protected void initView(Bundle instance) {
        // The status bar spacer takes the reported height only when it is positive; otherwise the
        // layout's own height stays.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        if(statusBarHeight>0){
            mbinding.rlStatusBar.getLayoutParams().height=statusBarHeight;
        }
        mbinding.ivLeft.setOnClickListener(v->{
            finish();
        });
        mbinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb1 selects page 0 and rb2 selects page 1, matching the order the fragments are
                // added below.
                if(checkedId==R.id.rb1){
                   mbinding.viewPager.setCurrentItem(0);
                }else if(checkedId==R.id.rb2){
                    mbinding.viewPager.setCurrentItem(1);
                }

            }
        });
        mFragments.add(PinGroupRebateOrderFr.newInstance(null,null));
        mFragments.add(DistributionRebateOrderFr.newInstance(null,null));
        ViewPagerAdapter mAdapter=new ViewPagerAdapter(getSupportFragmentManager(),mFragments);
        mbinding.viewPager.setAdapter(mAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while switching.
        mbinding.viewPager.setOffscreenPageLimit(1);
    }

    @Override
    protected void initData() {
        // Missing extra defaults to 0, which checks rb1 (page 0), and 1 checks rb2 (page 1). Any
        // other value checks nothing, and the pager stays on its first page.
        int types=getIntent().getIntExtra("type",0);
        if(types==0){
            mbinding.radioGroup.check(R.id.rb1);
        }else if(types==1){
            mbinding.radioGroup.check(R.id.rb2);
        }

    }
}

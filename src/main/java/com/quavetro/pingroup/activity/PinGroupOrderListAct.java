/*
 * Shows two order tabs in a ViewPager, one for group-buy orders and one for won orders. The tab
 * layout in titleView2 is tied to the pager through setupWithViewPager.
 */
package com.quavetro.pingroup.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavetro.pingroup.R;
import com.quavetro.pingroup.databinding.ActPingroupOrderListBinding;
import com.quavetro.pingroup.fragment.PinGroupOrderFr;
import com.quavetro.pingroup.fragment.PinGroupPrizeGoodFr;
import com.velvevia.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PinGroupOrderListAct extends BaseActivity {

    ActPingroupOrderListBinding mbinding;
    /**
     * Titles and mFragments must keep the same length and order, because getCount counts mlistTab
     * while getItem indexes mFragments.
     */
    private final String[] mlistTab = new String[]{"拼团订单", "拼中订单"};
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_order_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFragments.add(PinGroupOrderFr.newInstance(null, null));
        mFragments.add(PinGroupPrizeGoodFr.newInstance(null, null));

        // Setting the offscreen limit to the page count keeps both fragments alive while switching
        // tabs.
        mbinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mbinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mlistTab[position % mlistTab.length];
            }

            @Override
            public int getCount() {
                return mlistTab.length;
            }
        });

        mbinding.titleView2.tabLayout.setupWithViewPager(mbinding.viewPager);
    }

    @Override
    protected void initData() {

    }
}

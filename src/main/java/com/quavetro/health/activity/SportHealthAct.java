/*
 * Sports-health screen that shows a today-steps fragment and a motion-statistics fragment as two
 * ViewPager tabs linked to the title view's tab layout. initView depends on mbinding being set by
 * getMbinding. This adapter has no instantiateItem override, so mFragments keeps the instances
 * created in initView even when the fragment manager restores different ones.
 */
package com.quavetro.health.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavetro.health.R;
import com.quavetro.health.databinding.ActSportHealthBinding;
import com.quavetro.health.fragment.MotionFr;
import com.quavetro.health.fragment.TodayStepFr;
import com.velvevia.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动健康
 */
public class SportHealthAct extends BaseActivity {
    /**
     * Page titles; the array length is also the page count returned by getCount.
     */
    private final String[] mlistTab = {"今日走路", "运动统计"};
    private final List<Fragment> mFragments = new ArrayList<>();
    ActSportHealthBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_sport_health);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        //获取Fragment
        mFragments.add(TodayStepFr.newInstance(null, null));
        mFragments.add(MotionFr     .newInstance(null, null));

        // ViewPager
        mbinding.viewPager.setOffscreenPageLimit(mFragments.size());
        // The offscreen limit equals the fragment count, so neither page is destroyed when the
        // user swipes between them.
        mbinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // With two pages and two titles, the modulo never changes the index.
                return mlistTab[position % mlistTab.length];
            }

            @Override
            public int getCount() {
                return  mlistTab.length;
            }
        });

        mbinding.titleView2.tabLayout.setupWithViewPager(mbinding.viewPager);
    }
}

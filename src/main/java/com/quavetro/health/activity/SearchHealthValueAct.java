/*
 * Shows two fragment pages in a ViewPager whose tabs come from a fixed two-title array and are
 * linked to the tab layout in the bound title view. initView reads mbinding, so getMbinding must
 * run before it. The pager adapter writes each fragment the manager actually attaches back into
 * mFragments. This lets turnTo switch to the second page and call refreshData on the live
 * HealthBFr instance.
 */
package com.quavetro.health.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavetro.health.R;
import com.quavetro.health.databinding.ActSearchHealthValueBinding;
import com.quavetro.health.fragment.HealthAFr;
import com.quavetro.health.fragment.HealthBFr;
import com.velvevia.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchHealthValueAct extends BaseActivity {
    /**
     * Tab titles; their count also sets the pager's page count, so it must match the number of
     * fragments added in initView.
     */
    private final String[] mlistTab = {"被收取", "我能收"};
    private final List<Fragment> mFragments = new ArrayList<>();
    ActSearchHealthValueBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_search_health_value);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取Fragment
        mFragments.add(HealthAFr.newInstance(null, null));
        mFragments.add(HealthBFr.newInstance(null, null));

        // ViewPager
        mbinding.viewPager.setOffscreenPageLimit(mFragments.size());
        // The offscreen limit equals the fragment count, so both pages stay alive while either is
        // shown.
        mbinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The state adapter can hand back a fragment it restored instead of the one from
                // getItem, so the list entry is replaced with the attached instance.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                mFragments.set(position, fragment);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // getCount equals the array length, so position is already 0 or 1 and the modulo
                // leaves it unchanged.
                return mlistTab[position % mlistTab.length];
            }

            @Override
            public int getCount() {
                return mlistTab.length;
            }
        });

        mbinding.titleView2.tabLayout.setupWithViewPager(mbinding.viewPager);
    }

    public void turnTo() {
        mbinding.viewPager.setCurrentItem(1);
        // The cast relies on index 1 holding a HealthBFr, as added in initView; calling this
        // before initView throws IndexOutOfBoundsException.
        HealthBFr fragment = (HealthBFr) mFragments.get(1);
        fragment.refreshData();
    }
}

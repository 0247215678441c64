/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview), which the registry does not serve:
 * adapter.OnPageChangeListenerAdapter, a ViewPager.OnPageChangeListener whose methods do nothing,
 * so callers override only the ones they need.
 */
package com.zhpan.bannerview.adapter;

import androidx.viewpager.widget.ViewPager;

public class OnPageChangeListenerAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

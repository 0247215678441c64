/*
 * Shows two fragment pages in a ViewPager under a MagicIndicator tab bar that initBar builds. The
 * tab titles in mlistTab and the fragments in mFragments are matched by index, so reordering or
 * adding a tab means changing both together. A tab tap tells the FragmentContainerHelper which
 * index to highlight and moves the pager to that same index. initData does no loading of its own.
 */
package com.velvevia.area.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velvevia.area.R;
import com.velvevia.area.databinding.ActOtherAreaBinding;
import com.velvevia.area.fragment.OtherAreaAuctionFr;
import com.velvevia.area.fragment.OtherOccupyFr;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.adapter.ViewPagerAdapter;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.SelectBigPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 其他人的领地页
 */
public class OtherAreaAct extends BaseActivity {

    ActOtherAreaBinding mbinding;
    /**
     * Index 0 pairs with OtherAreaAuctionFr and index 1 with OtherOccupyFr.
     */
    private final String[] mlistTab = new String[]{"竞拍","已占领"};
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_other_area);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBar();

        // Both fragments are created with null for both arguments.
        mFragments.add(OtherAreaAuctionFr.newInstance(null, null));
        mFragments.add(OtherOccupyFr.newInstance(null, null));

        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mbinding.viewPager.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so neither is destroyed
        // when switching tabs.
        mbinding.viewPager.setOffscreenPageLimit(2);
        mbinding.viewPager.setCurrentItem(0);
    }

    private void initBar() {
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the bar's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from mlistTab, not mFragments, so the two must stay the same
                // length.
                return mlistTab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SelectBigPagerTitleView simplePagerTitleView = new SelectBigPagerTitleView(context);
                simplePagerTitleView.setText(mlistTab[index]);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ED5500));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, com.velvevia.common.R.color.color999999));
                simplePagerTitleView.setOnClickListener(view -> {
                    // The helper is told first so the indicator moves to the tab, then the pager
                    // switches to the matching fragment.
                    mFragmentContainerHelper.handlePageSelected(index);
                    mbinding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, R.color.color_ED5500));
                indicator.setLineHeight(ScreenUtils.dip2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dip2px(context, 30));
                indicator.setRoundRadius(8);
                return indicator;
            }
        });
        mbinding.magicIndicator.setNavigator(commonNavigator);
        // Attaching links the helper to the indicator, so the handlePageSelected calls in the tab
        // click listener move it.
        mFragmentContainerHelper.attachMagicIndicator(mbinding.magicIndicator);
    }

    @Override
    protected void initData() {
    }

}

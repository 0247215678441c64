/*
 * Shows two pages in a ViewPager, built from MaterialBankFragment and DataBankFragment, under a
 * MagicIndicator tab bar whose titles come from mList. getDefaultView creates the binding that
 * initView and initBar then use, so it must run before them. Tapping a title moves both the
 * indicator and the pager. ViewPagerHelper.bind keeps the indicator following swipes.
 */
package com.quavetro.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.quavetro.user.R;
import com.quavetro.user.databinding.FrBankBinding;
import com.velvevia.common.adapter.ViewPagerAdapter;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.SelectBigPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BankFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BankFragment extends BaseFragment {

    FrBankBinding mbinding;

    /**
     * Tab titles by position. Their order must match the order of mFragments, because index i of
     * each is shown together, and the array length also sets the tab count.
     */
    private final String[] mList = new String[]{"素材圈", "资料库"};
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public BankFragment() {

    }

    /**
     * Stores both strings in the arguments bundle under "param1" and "param2".
     */
    public static BankFragment newInstance(String param1, String param2) {
        BankFragment fragment = new BankFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrBankBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFragments.add(MaterialBankFragment.newInstance(null,null));
        mFragments.add(DataBankFragment.newInstance(null,null));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        mbinding.viewVp.setAdapter(adapter);

        // With a limit of 2, neither of the two pages is destroyed when the user switches away
        // from it.
        mbinding.viewVp.setOffscreenPageLimit(mList.length);
        mbinding.viewVp.setCurrentItem(0);
        initBar();
    }

    private void initBar() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the bar instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectBigPagerTitleView titleView = new SelectBigPagerTitleView(context, 18, 16);
                titleView.setText(mList[index]);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_994c4c4c));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ff4c4c4c));
                // Updates the indicator directly as well as the pager, so the highlight moves at
                // once on tap.
                titleView.setOnClickListener(v -> {
                    mbinding.magicIndicator.onPageSelected(index);
                    mbinding.viewVp.setCurrentItem(index);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 28dp width set below, rather than at
                // the title's width. The line is 3dp high.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, R.color.theme_color));
                indicator.setLineHeight(ScreenUtils.dip2px(context, 3));
                indicator.setLineWidth(ScreenUtils.dip2px(context, 28));
                indicator.setRoundRadius(6f);
                return indicator;
            }

        });
        mbinding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swiping between
        // pages moves the highlight.
        ViewPagerHelper.bind(mbinding.magicIndicator, mbinding.viewVp);
    }

}

/*
 * Hosts two tab pages, an auction page and an application page, in a ViewPager under a
 * MagicIndicator title bar, and listens on LiveDataBus for payment events. The fragment list and
 * the tab title array are index-aligned: position 0 is AuctionFr and position 1 is ApplyFr. The
 * pay_result observer relies on that order by casting position 0 back to AuctionFr to refresh it
 * after a successful payment. The WX_APP and ALI_APP channels carry payment strings that are
 * forwarded to routed payment screens.
 */
package com.velvevia.area.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvevia.area.R;
import com.velvevia.area.databinding.ActAreaAutionRecordBinding;
import com.velvevia.area.fragment.ApplyFr;
import com.velvevia.area.fragment.AuctionFr;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.adapter.ViewPagerAdapter;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.utils.MyLog;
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

public class AreaAuctionRecordAct extends BaseActivity {
    /**
     * 布局文件
     */
    ActAreaAutionRecordBinding mbinding;
    /**
     * 页面列表
     */
    private final String[] mlistTab = {"竞拍", "报名"};
    /**
     * Fr 列表
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * 设置布局文件
     */
    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_area_aution_record);
    }


    /**
     * 初始化View页面
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initBar();
        // add data to adapter
        mFragments.add(AuctionFr.newInstance(null, null));
        mFragments.add(ApplyFr.newInstance(null, null));

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mbinding.viewPager.setAdapter(adapter);
        // A limit of 2 with only two pages keeps both fragments around, so AuctionFr is still
        // there for refreshData when a payment result arrives.
        mbinding.viewPager.setOffscreenPageLimit(2);
        mbinding.viewPager.setCurrentItem(0);


        // Observing with this activity as lifecycle owner ties all three subscriptions to the
        // activity, so they stop when it is destroyed.
        LiveDataBus.get().with("pay_result", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is only logged; no page is refreshed.
                if (aBoolean) {
                    MyLog.d("支付成功");
                    AuctionFr auctionFr = (AuctionFr) mFragments.get(0);
                    auctionFr.refreshData();
                } else {
                    MyLog.d("支付失败");
                }
            }
        });
        LiveDataBus.get().with("WX_APP", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String payData) {
                if (payData instanceof String) {
                    //WX_APP
                    ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity")
                            .withInt("type", 1)
                            .withString("payData", payData)
                            .navigation();
                }
            }
        });

        LiveDataBus.get().with("ALI_APP", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String payData) {
                if (payData instanceof String) {

                    ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity")
                            .withInt("type", 1)
                            .withString("payData", payData)
                            .navigation();
                }
            }
        });
    }

    /**
     * 初始化标题
     */
    private void initBar() {
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode lets the titles share the bar's width evenly.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mlistTab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectBigPagerTitleView titleView = new SelectBigPagerTitleView(context);

                titleView.setText(mlistTab[index]);

                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ED5500));
                titleView.setNormalColor(ContextCompat.getColor(context, com.velvevia.common.R.color.color999999));
                // Tapping a title updates the indicator through the helper and moves the pager;
                // the helper is attached to the indicator at the end of initBar.
                titleView.setOnClickListener(v -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    mbinding.viewPager.setCurrentItem(index);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below rather than at the
                // title's width; dp values are converted to pixels first.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_ED5500));
                linePagerIndicator.setLineHeight(ScreenUtils.dip2px(context, 2));
                linePagerIndicator.setLineWidth(ScreenUtils.dip2px(context, 30));
                linePagerIndicator.setRoundRadius(8);
                return linePagerIndicator;
            }
        });
        mbinding.magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(mbinding.magicIndicator);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

}

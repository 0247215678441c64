/*
 * Runs a two-page intro pager that leads to the login screen. initView fills the pager with two
 * fragments and shows the submit view only when the second page is selected. rtvSubmit starts
 * login and closes the guide so that Back does not return to it.
 */
package com.quavetro.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavetro.user.R;
import com.quavetro.user.databinding.ActGuideBinding;
import com.quavetro.user.fragment.FrGuide1;
import com.quavetro.user.fragment.FrGuide2;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.adapter.ViewPagerAdapter;
import com.velvevia.user.login.activity.LoginAct;

import java.util.ArrayList;
import java.util.List;

public class GuideAct extends BaseActivity {

    /**
     * Set in getMbinding, which has to run before initView touches the pager and the submit view.
     */
    ActGuideBinding mbinding;
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_guide);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order of these two fragments fixes the page indexes; page 1 is the last page that
        // onPageSelected tests for.
        mFragments.add(FrGuide1.newInstance(null, null));
        mFragments.add(FrGuide2.newInstance(null, null));
        final ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mbinding.viewPager.setAdapter(adapter);
        mbinding.viewPager.setOffscreenPageLimit(3);
        mbinding.viewPager.setCurrentItem(0);
        mbinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The listener is added after setCurrentItem(0), so this does not run for the starting
            // page; submit keeps its layout visibility until a swipe.
            @Override
            public void onPageSelected(int position) {
                //最后一页显示提交按钮
                mbinding.rtvSubmit.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * Marks point1, point2 or point3 as selected for index 0, 1 or 2; any other index shows all
     * three unselected.
     */
    private void setPointImg(int current) {
        mbinding.point1.setImageResource(current == 0 ? R.mipmap.icon_blue_hot_select : R.mipmap.icon_blue_hot);
        mbinding.point2.setImageResource(current == 1 ? R.mipmap.icon_blue_hot_select : R.mipmap.icon_blue_hot);
        mbinding.point3.setImageResource(current == 2 ? R.mipmap.icon_blue_hot_select : R.mipmap.icon_blue_hot);
    }


    /**
     * Public with a single View parameter, the shape a layout onClick handler needs.
     */
    public void rtvSubmit(View view) {
        startActivity(new Intent(this, LoginAct.class));
        finish();
    }
}

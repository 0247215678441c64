/*
 * Shows a static preview of a task detail page. Two fragments are created with null arguments and
 * placed in a pager. The apply button and both tab buttons are disabled and not clickable, so they
 * do not respond. The onClick paths for tab switching and the apply layout swap stay wired to this
 * activity but cannot be reached through those views.
 */
package com.quavetro.redpacket.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.databinding.ActRewardRedDetailBinding;
import com.quavetro.redpacket.fragment.SendRewardTeaskFr;
import com.quavetro.redpacket.fragment.WechatFriendFr;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.adapter.ViewPagerAdapter;
import com.velvevia.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务详情 预览界面
 */
public class TaskDetaiPrviewlAct extends BaseActivity implements View.OnClickListener {

    ActRewardRedDetailBinding mbinding;

    private int index = 0;
    private final List<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_reward_red_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // onClick handles every bound view and dispatches by view id.
        mbinding.setClickListener(this);
        mbinding.titleView.setTitle("任务详情");


        mFragments.add(WechatFriendFr.newInstance(null, null,false));
        mFragments.add(SendRewardTeaskFr.newInstance(null, null));

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mbinding.viewPager.setAdapter(viewPagerAdapter);
        // A limit of 2 keeps both fragments alive while the other page is shown.
        mbinding.viewPager.setOffscreenPageLimit(2);
        mbinding.viewPager.setCurrentItem(0);

        mbinding.tvApply.setClickable(false);
        mbinding.tvApply.setEnabled(false);

        mbinding.rbTask.setClickable(false);
        mbinding.rbTask.setEnabled(false);
        mbinding.rbSubmit.setClickable(false);
        mbinding.rbSubmit.setEnabled(false);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rb_task) {
            index = 0;
            setTextSize();
        } else if (id == R.id.rb_submit) {
            index = 1;
            setTextSize();
        } else if (id == R.id.tv_apply) {
            // Applying hides the apply button and its label and reveals the end-time row, the tip
            // and the submit view.
            mbinding.tvApply.setVisibility(View.GONE);
            mbinding.tv1.setVisibility(View.GONE);
            mbinding.llEndTime.setVisibility(View.VISIBLE);
            mbinding.tvTip2.setVisibility(View.VISIBLE);
            mbinding.tvSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dimensions are converted from pixels to sp because setTextSize(float) expects sp. The
     * selected tab gets the 20 size and the other gets 16, and the pager moves to that tab. An
     * index other than 0 or 1 changes nothing.
     */
    private void setTextSize() {
        int sp20 = ScreenUtils.px2sp(this, this.getResources().getDimension(com.velvevia.common.R.dimen.font_20));//设置字体大小并适配分辨率
        int sp16 = ScreenUtils.px2sp(this, this.getResources().getDimension(com.velvevia.common.R.dimen.font_16));//设置字体大小并适配分辨率

        if (index == 0) {
            mbinding.rbTask.setChecked(true);
            mbinding.rbTask.setTextSize(sp20);
            mbinding.rbSubmit.setTextSize(sp16);
            mbinding.viewPager.setCurrentItem(0);
        } else if (index == 1) {
            mbinding.rbTask.setTextSize(sp16);
            mbinding.rbSubmit.setChecked(true);
            mbinding.rbSubmit.setTextSize(sp20);
            mbinding.viewPager.setCurrentItem(1);
        }
    }

}

/*
 * Shows one of two record fragments in a frame, chosen by a two-button radio group, with the
 * starting choice taken from the intent's type extra. Both fragments are created once in initView
 * and reused. Each switch restyles the buttons and replaces the frame content.
 */
package com.quavetro.redpacket.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.databinding.ActRewardTaskRecordBinding;
import com.quavetro.redpacket.fragment.GetRedFr;
import com.quavetro.redpacket.fragment.SendRewardTeaskFr;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.utils.ScreenUtils;

/**
 * 悬赏任务记录
 */
public class RewardTaskRecordAct extends BaseActivity {
    ActRewardTaskRecordBinding mbinding;
    private int type; // 0我领取的  1我发布的   默认0
    private GetRedFr getRedFr;
    private SendRewardTeaskFr sendRewardTeaskFr;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_reward_task_record);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        getRedFr = new GetRedFr();
        sendRewardTeaskFr = new SendRewardTeaskFr();
        // Both calls run before the listener is attached, so checking the initial button here does
        // not trigger a second replace.
        setTextSize();
        setFrameLayout();

        mbinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets type before restyling and swapping, because both helpers read
                // it.
                if (checkedId == R.id.rb_get) {
                    type = 0;
                    setTextSize();
                    setFrameLayout();
                } else if (checkedId == R.id.rb_send) {
                    type = 1;
                    setTextSize();
                    setFrameLayout();
                }
            }
        });
    }

    @Override
    protected void initData() {


    }

    private void setTextSize() {
        int bifont = ScreenUtils.px2sp(this, getResources().getDimension(com.velvevia.common.R.dimen.font_20));
        int smallfont = ScreenUtils.px2sp(this, getResources().getDimension(com.velvevia.common.R.dimen.font_16));
        // Only 0 and 1 change the styling. Any other value leaves the buttons as they are.
        if (type == 0) {
            mbinding.rbGet.setChecked(true);
            mbinding.rbGet.setTextSize(bifont);
            mbinding.rbSend.setTextSize(smallfont);
        } else if (type == 1) {
            mbinding.rbSend.setChecked(true);
            mbinding.rbGet.setTextSize(smallfont);
            mbinding.rbSend.setTextSize(bifont);
        }
    }

    private void setFrameLayout() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any type other than 0 selects sendRewardTeaskFr, so an intent value such as 2 shows that
        // fragment while no button is styled. The same two instances are reused on every switch.
        transaction.replace(R.id.frameLayout, type == 0 ? getRedFr : sendRewardTeaskFr);
        transaction.commit();
    }


}

/*
 * Screen shown after a group-buy payment, with one button that just closes it and one that opens
 * the order list before calling ActivityCollector.
 */
package com.quavetro.pingroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavetro.pingroup.R;
import com.quavetro.pingroup.databinding.ActPingroupPaySuccessfulBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.utils.MyLog;

public class PinGroupPaySuccessfulAct extends BaseActivity implements View.OnClickListener {

    ActPingroupPaySuccessfulBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_pay_successful);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // rtvReturn only finishes this screen. btnOrderList starts PinGroupOrderListAct first and
        // then calls ActivityCollector.
        if(view.getId() == R.id.rtvReturn) {
            finish();
        }else if(view.getId() == R.id.btnOrderList) {
            MyLog.d("点击查看订单");
            startActivity(new Intent(this, PinGroupOrderListAct.class));
            ActivityCollector.closeAllActivityExceptMaintivity();
        }
    }
}

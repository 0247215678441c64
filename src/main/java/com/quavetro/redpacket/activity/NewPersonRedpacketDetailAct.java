/*
 * Shows a fixed red packet result. initData copies the "amount" and "sourceMsg" Intent extras into
 * the price and message views, so mbinding must already be inflated by getMbinding. initView needs
 * no setup.
 */
package com.quavetro.redpacket.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.databinding.ActNewPersonRedpacketDetailBinding;
import com.velvevia.common.activity.BaseActivity;

public class NewPersonRedpacketDetailAct extends BaseActivity {


    ActNewPersonRedpacketDetailBinding mbinding;

    @Override
    protected void initData() {
        // A missing extra yields null.
        String amount = getIntent().getStringExtra("amount");
        String sourceMsg = getIntent().getStringExtra("sourceMsg");

        mbinding.pvMoney.setPrice(amount);
        mbinding.tvMsg.setText(sourceMsg);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_new_person_redpacket_detail);
    }
}

package com.quavetro.redpacket.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.databinding.ActMapRedpacketBinding;
import com.quavetro.redpacket.fragment.MapRedPacketFragment;
import com.velvevia.common.activity.BaseActivity;

/**
 * 地图红包: hosts MapRedPacketFragment on its own screen (home tab, deep link, search result,
 * yesterday's-top popup). There is no bottom tab bar here, so the fragment takes one bar off
 * its sheet height (param1 true).
 */
public class MapRedPacketAct extends BaseActivity {

    ActMapRedpacketBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_map_redpacket);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flContainer, MapRedPacketFragment.newInstance(true, ""))
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }
}

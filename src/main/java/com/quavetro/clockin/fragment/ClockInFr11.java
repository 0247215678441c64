/*
 * Inflates the FrClockin11Binding layout and shows it unchanged, because initView and initData add
 * no behavior, so all visible content comes from the layout resource.
 */
package com.quavetro.clockin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavetro.clockin.databinding.FrClockin11Binding;
import com.velvevia.common.fragment.BaseFragment;

public class ClockInFr11 extends BaseFragment {

    FrClockin11Binding mbinding;
    public ClockInFr11() {
    }

    /**
     * Builds the fragment with the two strings stored in its arguments under the keys param1 and
     * param2.
     */
    public static ClockInFr11 newInstance(String param1, String param2) {
        ClockInFr11 fragment = new ClockInFr11();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding=FrClockin11Binding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }


}

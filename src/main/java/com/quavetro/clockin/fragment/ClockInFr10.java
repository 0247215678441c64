/*
 * Displays a prize pool amount and a registration count passed in as strings, and hands apply taps
 * to the host activity's apply method. Values travel from newInstance through the arguments bundle
 * into the fields in onCreate, and then into mbinding's views in initView, which relies on
 * getDefaultView having inflated them.
 */
package com.quavetro.clockin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavetro.clockin.activity.ClockInAct;
import com.quavetro.clockin.databinding.FrClockin10Binding;
import com.velvevia.common.fragment.BaseFragment;

public class ClockInFr10 extends BaseFragment {

    /**
     * The bundle values replace these defaults in onCreate whenever arguments exist, even when a
     * stored value is null.
     */
    private String prizePoolAmount="0.00";
    private String regCount="0";

    FrClockin10Binding mbinding;
    public ClockInFr10() {
    }
    public static ClockInFr10 newInstance(String param1, String param2) {
        ClockInFr10 fragment = new ClockInFr10();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            prizePoolAmount = getArguments().getString("param1");
            regCount = getArguments().getString("param2");
        }
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding=FrClockin10Binding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.tvPrizePoolAmount.setText("¥"+prizePoolAmount);
        mbinding.tvApplyNum.setText(regCount+"人已报名");
        // The cast works only while the fragment is attached to a ClockInAct, and any other host
        // throws ClassCastException.
        mbinding.ivApply.setOnClickListener(v->((ClockInAct)getActivity()).apply());
    }

    @Override
    protected void initData() {

    }


}

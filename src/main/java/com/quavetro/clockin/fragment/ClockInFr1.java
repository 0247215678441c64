/*
 * Shows a prize pool amount and a sign-up count that arrive as strings, and sends taps on the
 * apply image to the host activity. newInstance puts both strings in the arguments bundle,
 * onCreate copies them into fields, and initView writes them into the views that getDefaultView
 * inflated, so mbinding must already be set.
 */
package com.quavetro.clockin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavetro.clockin.activity.ClockInAct;
import com.quavetro.clockin.databinding.FrClockin1Binding;
import com.velvevia.common.fragment.BaseFragment;

public class ClockInFr1 extends BaseFragment {


    /**
     * These defaults hold only when there is no arguments bundle; when one exists, both fields
     * take the stored values, which may be null.
     */
    private String prizePoolAmount="0.00";
    private String regCount="0";

    FrClockin1Binding mbinding;
    public ClockInFr1() {
    }
    public static ClockInFr1 newInstance(String param1, String param2) {
        ClockInFr1 fragment = new ClockInFr1();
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
        mbinding=FrClockin1Binding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.tvPrizePoolAmount.setText("¥"+prizePoolAmount);
        mbinding.tvApplyNum.setText(regCount+"人已报名");
        // The host must be a ClockInAct, because any other activity makes this cast throw
        // ClassCastException on tap.
        mbinding.ivApply.setOnClickListener(v->((ClockInAct)getActivity()).apply());
    }

    @Override
    protected void initData() {

    }


}

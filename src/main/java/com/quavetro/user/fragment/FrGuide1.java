/*
 * Shows the first fixed guide screen. The layout comes from FrGuide1Binding, and neither initView
 * nor initData adds any behaviour.
 */
package com.quavetro.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavetro.user.databinding.FrGuide1Binding;
import com.velvevia.common.fragment.BaseFragment;

public class FrGuide1 extends BaseFragment {
    FrGuide1Binding mbinding;

    /**
     * Stores param1 as "type" and param2 as "data" in the arguments bundle.
     */
    public static FrGuide1 newInstance(String param1, String param2) {
        FrGuide1 fragment = new FrGuide1();
        Bundle args = new Bundle();
        args.putString("type", param1);
        args.putString("data", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        mbinding = FrGuide1Binding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }
}

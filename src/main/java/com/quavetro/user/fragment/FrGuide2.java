/*
 * Shows the second fixed guide screen, inflated from FrGuide2Binding. Its initView and initData
 * hooks are empty, so the layout is all it presents.
 */
package com.quavetro.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavetro.user.databinding.FrGuide2Binding;
import com.velvevia.common.fragment.BaseFragment;

public class FrGuide2 extends BaseFragment {
    FrGuide2Binding mbinding;

    /**
     * Puts param1 under "type" and param2 under "data" in the fragment's arguments.
     */
    public static FrGuide2 newInstance(String param1, String param2) {
        FrGuide2 fragment = new FrGuide2();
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
        // Passes false for attachToParent since the framework adds this root to the container.
        mbinding = FrGuide2Binding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }
}

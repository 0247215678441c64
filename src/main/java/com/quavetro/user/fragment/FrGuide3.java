/*
 * Shows the third fixed guide screen from FrGuide3Binding. It adds no behaviour: both setup hooks
 * are left empty.
 */
package com.quavetro.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavetro.user.databinding.FrGuide3Binding;
import com.velvevia.common.fragment.BaseFragment;

public class FrGuide3 extends BaseFragment {
    FrGuide3Binding mbinding;

    /**
     * Packs param1 as "type" and param2 as "data" into the arguments bundle.
     */
    public static FrGuide3 newInstance(String param1, String param2) {
        FrGuide3 fragment = new FrGuide3();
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
        // The inflated root is returned unattached; the fragment framework places it in the
        // container.
        mbinding = FrGuide3Binding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }
}

package com.velvevia.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velvevia.common.utils.LoadingDialogUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;

/**
 * Base of the app's fragments. A subclass gives its view in one of two forms:
 * getDefaultView(inflater, container) with initView(Bundle), or
 * setDefaultView(inflater, container, savedInstanceState) with initView(); then initData() runs.
 */
public abstract class BaseFragment extends Fragment {
    private Bundle savedState;

    /** the view, first form */
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** the view, second form */
    public View setDefaultView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** set-up of the views, first form */
    protected void initView(Bundle savedInstanceState) {
    }

    /** set-up of the views, second form */
    public void initView() {
    }

    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        View view = setDefaultView(inflater, container, savedInstanceState);
        if (view == null) {
            view = getDefaultView(inflater, container);
        }
        MyLog.d("新建碎片  ===> " + getClass().getSimpleName() + " <===");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedState);
        initView();
        initData();
    }

    public void showLoadingDialog() {
        if (getActivity() != null) {
            LoadingDialogUtil.showLoadingDialog(getActivity());
        }
    }

    public void showLoadingDialog(String msg) {
        if (getActivity() != null) {
            LoadingDialogUtil.showLoadingDialog(getActivity(), msg);
        }
    }

    public void dismissLoadingDialog() {
        LoadingDialogUtil.dismissLoadingDialog();
    }

    /**
     * Makes the placeholder view as tall as the status bar, for pages drawn under it.
     */
    public void initStatusBar(Context context, View statusBarView) {
        if (context == null || statusBarView == null) return;
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        if (lp != null) {
            lp.height = ScreenUtils.getStatusBarHeight(context);
            statusBarView.setLayoutParams(lp);
        }
    }
}

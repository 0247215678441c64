/*
 * Typed handle on the four views of the act_donate_step_record layout: an EmptyView, a list, a
 * SmartRefreshLayout and a title bar. Every inflate and bind overload ends in ViewDataBinding with
 * this layout's resource id, and the resulting object holds the views in final fields assigned by
 * the protected constructor.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.health.R;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActDonateStepRecordBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TitleView titleView;

    /**
     * Keeps the views a subclass located; _localFieldCount goes to the base class unchanged.
     */
    protected ActDonateStepRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EmptyView emptyView, RecyclerView recyclerView,
            SmartRefreshLayout smartRefreshLayout, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static ActDonateStepRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActDonateStepRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed straight through to inflateInternal together with the
        // layout id.
        return ViewDataBinding.<ActDonateStepRecordBinding>inflateInternal(inflater, R.layout.act_donate_step_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActDonateStepRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root for the caller to attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActDonateStepRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActDonateStepRecordBinding>inflateInternal(inflater, R.layout.act_donate_step_record, null, false, component);
    }

    public static ActDonateStepRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActDonateStepRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding registered for this layout id and casts it to this type.
        return (ActDonateStepRecordBinding)bind(component, view, R.layout.act_donate_step_record);
    }
}

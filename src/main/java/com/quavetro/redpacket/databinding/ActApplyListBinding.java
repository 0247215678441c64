/*
 * Abstract binding for the act_apply_list layout. It exposes six views with ids as non-null final
 * fields: an EmptyView, a LinearLayout, a MagicIndicator, a RecyclerView, a SmartRefreshLayout and
 * a TitleView. It declares no bindable variables, so callers only inflate or bind it and then
 * drive those views directly. The concrete subclass supplies the lookup that fills the fields.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.R;

/**
 * Binding for the act_apply_list layout: 6 views with ids.
 */
public abstract class ActApplyListBinding extends ViewDataBinding {
    @NonNull
    public final com.velvevia.common.view.EmptyView emptyView;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;

    /**
     * Stores the views the subclass looked up. The fields are final, so they stay fixed for the
     * binding's lifetime and no rebind replaces them.
     */
    protected ActApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velvevia.common.view.EmptyView emptyView, android.widget.LinearLayout llBottom, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, com.velvevia.common.view.TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.llBottom = llBottom;
        this.magicIndicator = magicIndicator;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
    }

    /**
     * Uses the default binding component. root receives the tree only when attachToRoot is true;
     * otherwise it just supplies layout params.
     */
    @NonNull
    public static ActApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.act_apply_list through ViewDataBinding and returns the binding that
        // the data binding library registers for that layout.
        return ViewDataBinding.<ActApplyListBinding>inflateInternal(inflater, R.layout.act_apply_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static ActApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActApplyListBinding>inflateInternal(inflater, R.layout.act_apply_list, null, false, component);
    }

    /**
     * Expects the root view of a tree already inflated from act_apply_list.
     */
    public static ActApplyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActApplyListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActApplyListBinding)bind(component, view, R.layout.act_apply_list);
    }
}

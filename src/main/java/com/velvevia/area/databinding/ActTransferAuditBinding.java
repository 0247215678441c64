/*
 * Declares the EmptyView, RecyclerView and SmartRefreshLayout handles of the act_transfer_audit
 * layout, along with static factories. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.act_transfer_audit. The variants that take no
 * component pass DataBindingUtil.getDefaultComponent(). bind attaches the binding type to a view
 * that was already inflated.
 */
package com.velvevia.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.area.R;

/**
 * Binding for the act_transfer_audit layout: 3 views with ids.
 */
public abstract class ActTransferAuditBinding extends ViewDataBinding {
    /**
     * The three view fields are final and set once from bindings slots 1 to 3.
     */
    @NonNull
    public final com.velvevia.common.view.EmptyView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * SmartRefreshLayout comes from the SmartRefreshLayout library.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * The arguments must follow the subclass's slot order: emptyView, recyclerView,
     * smartRefreshLayout.
     */
    protected ActTransferAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velvevia.common.view.EmptyView emptyView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActTransferAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActTransferAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates act_transfer_audit into root; with attachToRoot false the caller attaches the
        // view.
        return ViewDataBinding.<ActTransferAuditBinding>inflateInternal(inflater, R.layout.act_transfer_audit, root, attachToRoot, component);
    }

    @NonNull
    public static ActTransferAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActTransferAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the view unattached.
        return ViewDataBinding.<ActTransferAuditBinding>inflateInternal(inflater, R.layout.act_transfer_audit, null, false, component);
    }

    public static ActTransferAuditBinding bind(@NonNull View view) {
        // Wraps an already inflated act_transfer_audit view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTransferAuditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so the cast matches.
        return (ActTransferAuditBinding)bind(component, view, R.layout.act_transfer_audit);
    }
}

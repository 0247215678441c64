/*
 * Gives typed access to the red-task screen's single id'd view, a RecyclerView, and provides the
 * static factories for the act_red_task layout. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate through
 * ViewDataBinding with the layout id. bind wraps a view that is already inflated in the same way.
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
 * Binding for the act_red_task layout: 1 views with ids.
 */
public abstract class ActRedTaskBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The concrete binding passes the RecyclerView it found in slot 1, and _localFieldCount 0
     * since no fields are observed.
     */
    protected ActRedTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActRedTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot only has an effect when a root is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActRedTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding for the newly inflated layout.
        return ViewDataBinding.<ActRedTaskBinding>inflateInternal(inflater, R.layout.act_red_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActRedTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRedTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root is returned without a parent, so the caller adds it to a container.
        return ViewDataBinding.<ActRedTaskBinding>inflateInternal(inflater, R.layout.act_red_task, null, false, component);
    }

    public static ActRedTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActRedTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with ClassCastException if the view's layout resolves to a different binding
        // class.
        return (ActRedTaskBinding)bind(component, view, R.layout.act_red_task);
    }
}

/*
 * Declares the abstract binding for the act_select_task_type layout, which holds no views, along
 * with static factories. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They then forward to the deprecated overloads, which
 * inflate through inflateInternal or look up a binding through bind.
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
 * Binding for the act_select_task_type layout: no views with ids.
 */
public abstract class ActSelectTaskTypeBinding extends ViewDataBinding {

    /**
     * The count of observed fields is passed through unchanged; ActSelectTaskTypeBindingImpl gives
     * 0.
     */
    protected ActSelectTaskTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActSelectTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActSelectTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new view takes layout params from root but is not added to
        // it.
        return ViewDataBinding.<ActSelectTaskTypeBinding>inflateInternal(inflater, R.layout.act_select_task_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActSelectTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSelectTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<ActSelectTaskTypeBinding>inflateInternal(inflater, R.layout.act_select_task_type, null, false, component);
    }

    public static ActSelectTaskTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSelectTaskTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for an already inflated view by the layout id and casts it to this
        // type.
        return (ActSelectTaskTypeBinding)bind(component, view, R.layout.act_select_task_type);
    }
}

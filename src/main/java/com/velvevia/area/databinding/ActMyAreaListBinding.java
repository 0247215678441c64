/*
 * Declares the single RecyclerView handle of the act_my_area_list layout, with static factories
 * that inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.act_my_area_list. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), and bind wraps an already inflated view.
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
 * Binding for the act_my_area_list layout: 1 views with ids.
 */
public abstract class ActMyAreaListBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from bindings slot 1.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; its subclass passes
     * 0.
     */
    protected ActMyAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActMyAreaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActMyAreaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller must add the returned root view to its parent.
        return ViewDataBinding.<ActMyAreaListBinding>inflateInternal(inflater, R.layout.act_my_area_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActMyAreaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMyAreaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated unattached.
        return ViewDataBinding.<ActMyAreaListBinding>inflateInternal(inflater, R.layout.act_my_area_list, null, false, component);
    }

    public static ActMyAreaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMyAreaListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, so the cast matches.
        return (ActMyAreaListBinding)bind(component, view, R.layout.act_my_area_list);
    }
}

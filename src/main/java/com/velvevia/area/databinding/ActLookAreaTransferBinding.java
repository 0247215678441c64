/*
 * Abstract binding for act_look_area_transfer whose five id'd views are all TextViews, stored as
 * final fields in the constructor. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.act_look_area_transfer, and binding an existing view goes through ViewDataBinding.bind;
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). An instance comes
 * from a concrete subclass, since this class is abstract.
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
 * Binding for the act_look_area_transfer layout: 5 views with ids.
 */
public abstract class ActLookAreaTransferBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAreaName;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvStartPrice;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Each field is final and assigned only here, in the order of the parameters, which a subclass
     * passes in from its views.
     */
    protected ActLookAreaTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAreaName, android.widget.TextView tvEndTime, android.widget.TextView tvPrice, android.widget.TextView tvStartPrice, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAreaName = tvAreaName;
        this.tvEndTime = tvEndTime;
        this.tvPrice = tvPrice;
        this.tvStartPrice = tvStartPrice;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActLookAreaTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActLookAreaTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot unchanged; with attachToRoot true the inflated layout is
        // added to root.
        return ViewDataBinding.<ActLookAreaTransferBinding>inflateInternal(inflater, R.layout.act_look_area_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static ActLookAreaTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLookAreaTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout with no parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActLookAreaTransferBinding>inflateInternal(inflater, R.layout.act_look_area_transfer, null, false, component);
    }

    public static ActLookAreaTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLookAreaTransferBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is given the layout id with the view, and the cast to this type assumes the view is
        // the root of act_look_area_transfer.
        return (ActLookAreaTransferBinding)bind(component, view, R.layout.act_look_area_transfer);
    }
}

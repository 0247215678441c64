/*
 * Base type for the act_area_transfer layout that exposes its five id'd views as final fields. The
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.act_area_transfer, filling in DataBindingUtil's default component when the caller gives
 * none. Because the class is abstract, what they return is an instance of a concrete subclass.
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
 * Binding for the act_area_transfer layout: 5 views with ids.
 */
public abstract class ActAreaTransferBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtPrice;
    @NonNull
    public final android.widget.EditText edtStartPrice;
    @NonNull
    public final android.widget.TextView tvAreaName;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Only subclasses call this, passing the views already found in the layout; _localFieldCount
     * is handed to ViewDataBinding unchanged.
     */
    protected ActAreaTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtPrice, android.widget.EditText edtStartPrice, android.widget.TextView tvAreaName, android.widget.TextView tvEndTime, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtPrice = edtPrice;
        this.edtStartPrice = edtStartPrice;
        this.tvAreaName = tvAreaName;
        this.tvEndTime = tvEndTime;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActAreaTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActAreaTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAreaTransferBinding>inflateInternal(inflater, R.layout.act_area_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static ActAreaTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActAreaTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout's root is returned
        // detached.
        return ViewDataBinding.<ActAreaTransferBinding>inflateInternal(inflater, R.layout.act_area_transfer, null, false, component);
    }

    public static ActAreaTransferBinding bind(@NonNull View view) {
        // Same as the deprecated overload, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAreaTransferBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an act_area_transfer layout; the layout id is
        // passed along with the view.
        return (ActAreaTransferBinding)bind(component, view, R.layout.act_area_transfer);
    }
}

/*
 * Exposes views of the dialog_redpack_win layout as public fields and provides static factories
 * that inflate that layout or wrap a view already inflated from it. No variables are declared, so
 * callers fill the views directly through the fields. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent() and forward to deprecated versions, which pass the
 * layout id to ViewDataBinding.inflateInternal or bind.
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
 * Binding for the dialog_redpack_win layout: 6 views with ids.
 */
public abstract class DialogRedpackWinBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor, in the order from viewAmountTv to
     * viewRedPacketIv that the subclass takes from its mapped bindings array.
     */
    @NonNull
    public final android.widget.TextView viewAmountTv;
    @NonNull
    public final android.widget.ImageView viewAvatarIv;
    @NonNull
    public final android.widget.TextView viewCancelTv;
    @NonNull
    public final android.widget.ImageView viewLightIv;
    @NonNull
    public final android.widget.TextView viewNameTv;
    @NonNull
    public final android.widget.ImageView viewRedPacketIv;

    /**
     * _localFieldCount is the count of tracked observable fields, and the subclass passes 0 since
     * nothing is observed.
     */
    protected DialogRedpackWinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView viewAmountTv, android.widget.ImageView viewAvatarIv, android.widget.TextView viewCancelTv, android.widget.ImageView viewLightIv, android.widget.TextView viewNameTv, android.widget.ImageView viewRedPacketIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAmountTv = viewAmountTv;
        this.viewAvatarIv = viewAvatarIv;
        this.viewCancelTv = viewCancelTv;
        this.viewLightIv = viewLightIv;
        this.viewNameTv = viewNameTv;
        this.viewRedPacketIv = viewRedPacketIv;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the returned
     * root view itself.
     */
    @NonNull
    public static DialogRedpackWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogRedpackWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRedpackWinBinding>inflateInternal(inflater, R.layout.dialog_redpack_win, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching.
     */
    @NonNull
    public static DialogRedpackWinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRedpackWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRedpackWinBinding>inflateInternal(inflater, R.layout.dialog_redpack_win, null, false, component);
    }

    /**
     * Expects a view inflated from dialog_redpack_win, and the two-argument form casts the binding
     * returned for that layout id to this type.
     */
    public static DialogRedpackWinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedpackWinBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRedpackWinBinding)bind(component, view, R.layout.dialog_redpack_win);
    }
}

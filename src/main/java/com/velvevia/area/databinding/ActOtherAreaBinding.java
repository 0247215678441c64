/*
 * Declares the MagicIndicator and ViewPager handles of the act_other_area layout, with static
 * factories that inflate or bind it. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with R.layout.act_other_area. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. bind wraps a view that has already been inflated.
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
 * Binding for the act_other_area layout: 2 views with ids.
 */
public abstract class ActOtherAreaBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once from bindings slots 1 and 2.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The arguments follow the subclass's id map order: indicator first, then pager.
     */
    protected ActOtherAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActOtherAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActOtherAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates act_other_area into root; whether the view is attached follows attachToRoot.
        return ViewDataBinding.<ActOtherAreaBinding>inflateInternal(inflater, R.layout.act_other_area, root, attachToRoot, component);
    }

    @NonNull
    public static ActOtherAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOtherAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give an unattached view that the caller places.
        return ViewDataBinding.<ActOtherAreaBinding>inflateInternal(inflater, R.layout.act_other_area, null, false, component);
    }

    public static ActOtherAreaBinding bind(@NonNull View view) {
        // Wraps an existing act_other_area view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActOtherAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (ActOtherAreaBinding)bind(component, view, R.layout.act_other_area);
    }
}

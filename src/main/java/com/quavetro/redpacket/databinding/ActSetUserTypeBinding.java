/*
 * Declares the abstract binding for the act_set_user_type layout. It holds nine views with ids,
 * namely a TextView, a Button, a RadioGroup and six RadioButtons, which the concrete class casts
 * and passes to the constructor. The layout has no variables, so there are no setters. Static
 * inflate and bind overloads without a component add DataBindingUtil's default one and forward to
 * the deprecated overloads that do the work.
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
 * Binding for the act_set_user_type layout: 9 views with ids.
 */
public abstract class ActSetUserTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView area;
    @NonNull
    public final android.widget.Button btn;
    @NonNull
    public final android.widget.RadioGroup radioGroup1;
    @NonNull
    public final android.widget.RadioButton rb1;
    @NonNull
    public final android.widget.RadioButton rb2;
    @NonNull
    public final android.widget.RadioButton rb3;
    @NonNull
    public final android.widget.RadioButton rb4;
    @NonNull
    public final android.widget.RadioButton rb5;
    @NonNull
    public final android.widget.RadioButton rb6;

    /**
     * The views arrive in the order of the implementation's slots 1 to 9 and are stored unchanged.
     */
    protected ActSetUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView area, android.widget.Button btn, android.widget.RadioGroup radioGroup1, android.widget.RadioButton rb1, android.widget.RadioButton rb2, android.widget.RadioButton rb3, android.widget.RadioButton rb4, android.widget.RadioButton rb5, android.widget.RadioButton rb6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.btn = btn;
        this.radioGroup1 = radioGroup1;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rb6 = rb6;
    }

    @NonNull
    public static ActSetUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActSetUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the view is not added to it.
        return ViewDataBinding.<ActSetUserTypeBinding>inflateInternal(inflater, R.layout.act_set_user_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActSetUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSetUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the view is not attached and gets no container layout params.
        return ViewDataBinding.<ActSetUserTypeBinding>inflateInternal(inflater, R.layout.act_set_user_type, null, false, component);
    }

    public static ActSetUserTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSetUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from act_set_user_type, cast to this type.
        return (ActSetUserTypeBinding)bind(component, view, R.layout.act_set_user_type);
    }
}

/*
 * Holds the single SimpleWebView of the fragment_data_bank layout and offers static factories to
 * inflate or bind that layout; it declares no bindable variables. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * give R.layout.fragment_data_bank to the ViewDataBinding base class.
 */
package com.quavetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.user.R;
import com.velvevia.common.view.tencent.SimpleWebView;

@SuppressWarnings("unchecked")
public abstract class FragmentDataBankBinding extends ViewDataBinding {


    /**
     * Final and set once by the constructor from the subclass's mapped views.
     */
    @NonNull
    public final SimpleWebView viewWv;

    protected FragmentDataBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleWebView viewWv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewWv = viewWv;
    }

    @NonNull
    public static FragmentDataBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDataBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDataBankBinding>inflateInternal(inflater, R.layout.fragment_data_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDataBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDataBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds getRoot() to a hierarchy.
        return ViewDataBinding.<FragmentDataBankBinding>inflateInternal(inflater, R.layout.fragment_data_bank, null, false, bindingComponent);
    }

    public static FragmentDataBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentDataBankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated fragment_data_bank layout for the lookup to
        // find this binding type.
        return (FragmentDataBankBinding)bind(bindingComponent, view, R.layout.fragment_data_bank);
    }
}

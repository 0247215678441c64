/*
 * Holds the single SimpleWebView of the fragment_material_bank layout and static factories that
 * inflate or bind it, with no bindable variables. The overloads without a component pass
 * DataBindingUtil's default component on to the ones that take it, and those give
 * R.layout.fragment_material_bank to the ViewDataBinding base class.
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
public abstract class FragmentMaterialBankBinding extends ViewDataBinding {


    /**
     * Final and assigned once in the protected constructor by a subclass.
     */
    @NonNull
    public final SimpleWebView viewWv;

    protected FragmentMaterialBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleWebView viewWv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewWv = viewWv;
    }

    @NonNull
    public static FragmentMaterialBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMaterialBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentMaterialBankBinding>inflateInternal(inflater, R.layout.fragment_material_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMaterialBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaterialBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller must add getRoot() to a hierarchy.
        return ViewDataBinding.<FragmentMaterialBankBinding>inflateInternal(inflater, R.layout.fragment_material_bank, null, false, bindingComponent);
    }

    public static FragmentMaterialBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentMaterialBankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on the root view of an inflated fragment_material_bank layout.
        return (FragmentMaterialBankBinding)bind(bindingComponent, view, R.layout.fragment_material_bank);
    }
}

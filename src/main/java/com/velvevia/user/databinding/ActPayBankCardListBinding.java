/*
 * Gives typed references to the four views of layout act_pay_bank_card_list and static ways to
 * inflate that layout or attach to an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the variant that takes one. That variant calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The protected
 * constructor only stores the views a subclass passes in.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActPayBankCardListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleView titleView;
    /**
     * Views are stored in the order given, so the subclass must pass emptyView, llAdd,
     * recyclerView and titleView in exactly this order; _localFieldCount is forwarded to
     * ViewDataBinding.
     */
    protected ActPayBankCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyView emptyView, LinearLayout llAdd, RecyclerView recyclerView,
            TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.llAdd = llAdd;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static ActPayBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPayBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Returns the binding already populated for the freshly inflated views; a null component
        // is accepted.
        return ViewDataBinding.<ActPayBankCardListBinding>inflateInternal(inflater, R.layout.act_pay_bank_card_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActPayBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPayBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the returned root has no parent and no
        // parent layout parameters.
        return ViewDataBinding.<ActPayBankCardListBinding>inflateInternal(inflater, R.layout.act_pay_bank_card_list, null, false, component);
    }

    /**
     * Wraps a view that was inflated from act_pay_bank_card_list, using the default component.
     */
    public static ActPayBankCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPayBankCardListBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding returned by the base bind to this type.
        return (ActPayBankCardListBinding)bind(component, view, R.layout.act_pay_bank_card_list);
    }
}

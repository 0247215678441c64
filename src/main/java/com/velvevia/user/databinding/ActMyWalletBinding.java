/*
 * Holds typed, non-null references to the views of layout act_my_wallet and offers static ways to
 * inflate that layout or attach to an existing view. Every overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the one that does. Those in turn call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_my_wallet. A subclass
 * supplies the actual view objects through the protected constructor, which only stores them.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TextView1;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActMyWalletBinding extends ViewDataBinding {
    @NonNull
    public final Button btnToWithdraw;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ImageView ivHealthValue;
    @NonNull
    public final ConstraintLayout llHealthValue;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final PriceView pvMoney;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView1 tv1Income;
    @NonNull
    public final TextView1 tv1Out;
    @NonNull
    public final TextView1 tv1Withdraw;
    /**
     * The twelve views are stored by position, so the subclass must pass each one in the matching
     * slot. tv1Income, tv1Out and tv1Withdraw share a type, so swapping them still compiles but
     * wires the wrong view. _localFieldCount goes to ViewDataBinding for its observable-field
     * tracking.
     */
    protected ActMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnToWithdraw, EmptyView emptyView, ImageView ivHealthValue,
            ConstraintLayout llHealthValue, MagicIndicator magicIndicator, PriceView pvMoney,
            RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TitleView titleView,
            TextView1 tv1Income, TextView1 tv1Out, TextView1 tv1Withdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToWithdraw = btnToWithdraw;
        this.emptyView = emptyView;
        this.ivHealthValue = ivHealthValue;
        this.llHealthValue = llHealthValue;
        this.magicIndicator = magicIndicator;
        this.pvMoney = pvMoney;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
        this.tv1Income = tv1Income;
        this.tv1Out = tv1Out;
        this.tv1Withdraw = tv1Withdraw;
    }

    @NonNull
    public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding already populated for the new hierarchy of
        // R.layout.act_my_wallet; a null component is accepted.
        return ViewDataBinding.<ActMyWalletBinding>inflateInternal(inflater, R.layout.act_my_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root view has no parent layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActMyWalletBinding>inflateInternal(inflater, R.layout.act_my_wallet, null, false, component);
    }

    /**
     * Meant for a view already inflated from act_my_wallet; the default component is used.
     */
    public static ActMyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, and the cast narrows it to this type for
        // callers.
        return (ActMyWalletBinding)bind(component, view, R.layout.act_my_wallet);
    }
}

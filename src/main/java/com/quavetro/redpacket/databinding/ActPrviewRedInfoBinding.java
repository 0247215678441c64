/*
 * Holds typed references to the fifteen id'd views of the red-packet preview layout and supplies
 * the static inflate and bind factories for act_prview_red_info. The class declares no bindable
 * variables, so a binding of this type exposes views and sets no content itself. Anything shown in
 * these views has to be set through the fields. Calls without a component use DataBindingUtil's
 * default component and pass through to the deprecated overloads.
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
 * Binding for the act_prview_red_info layout: 15 views with ids.
 */
public abstract class ActPrviewRedInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView area;
    /**
     * The plain TextView fields are filled only through these references, since no binding
     * expression targets them.
     */
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView moneySum;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView num1;
    @NonNull
    public final android.widget.TextView num2;
    @NonNull
    public final android.widget.TextView num3;
    /**
     * Declared as an ImageView, so loading an image into it is left to the code holding the
     * binding.
     */
    @NonNull
    public final android.widget.ImageView portrait;
    @NonNull
    public final android.widget.TextView receive;
    /**
     * Comes with no adapter or layout manager from this class, so both have to be attached before
     * it shows items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * rll and rlmoment come from the flyco roundview library and can be styled as rounded layouts.
     */
    @NonNull
    public final com.flyco.roundview.RoundLinearLayout rll;
    @NonNull
    public final com.flyco.roundview.RoundLinearLayout rlmoment;
    /**
     * TitleView is a custom view type outside this package.
     */
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.TextView wechat;

    /**
     * The constructor's parameters are in alphabetical order by field name, and the subclass must
     * cast its slots in that same order.
     */
    protected ActPrviewRedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView area, android.widget.TextView content, android.widget.TextView moneySum, android.widget.TextView name, android.widget.TextView num1, android.widget.TextView num2, android.widget.TextView num3, android.widget.ImageView portrait, android.widget.TextView receive, androidx.recyclerview.widget.RecyclerView recyclerView, com.flyco.roundview.RoundLinearLayout rll, com.flyco.roundview.RoundLinearLayout rlmoment, com.velvevia.common.view.TitleView titleView, android.widget.TextView tvCopy, android.widget.TextView wechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.content = content;
        this.moneySum = moneySum;
        this.name = name;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.portrait = portrait;
        this.receive = receive;
        this.recyclerView = recyclerView;
        this.rll = rll;
        this.rlmoment = rlmoment;
        this.titleView = titleView;
        this.tvCopy = tvCopy;
        this.wechat = wechat;
    }

    @NonNull
    public static ActPrviewRedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component means no custom binding adapters take part in this inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActPrviewRedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for the inflated root of act_prview_red_info.
        return ViewDataBinding.<ActPrviewRedInfoBinding>inflateInternal(inflater, R.layout.act_prview_red_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActPrviewRedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent view and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPrviewRedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean the root has to be added to a container by the
        // caller.
        return ViewDataBinding.<ActPrviewRedInfoBinding>inflateInternal(inflater, R.layout.act_prview_red_info, null, false, component);
    }

    public static ActPrviewRedInfoBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPrviewRedInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to create for the view.
        return (ActPrviewRedInfoBinding)bind(component, view, R.layout.act_prview_red_info);
    }
}

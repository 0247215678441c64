/*
 * Exposes typed references to the views of the act_red_list layout and offers static factories
 * that return a binding for it. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. The deprecated twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.act_red_list, which produce the concrete
 * subclass. The view fields are final and are set once by the constructor from views the subclass
 * has already located.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.R;
import com.velvevia.common.view.EmptyView;

public abstract class ActRedListBinding extends ViewDataBinding {

    /**
     * Every view field is public and final, and is assigned only in the constructor. Each holds
     * exactly the reference the subclass passed in, with no null check here.
     */
    public final EmptyView emptyView;
    public final android.widget.ImageView ivUserHead;
    public final android.widget.LinearLayout ll;
    public final com.velvevia.common.view.PriceView pvMoney;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.flyco.roundview.RoundTextView rtvAreaName;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    public final com.velvevia.common.view.TitleView titleView;
    public final android.widget.TextView tvRedDetail;
    public final android.widget.TextView tvRedInfo;
    public final android.widget.TextView tvRedNum;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because this layout
     * observes no fields.
     */
    protected ActRedListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, android.widget.ImageView ivUserHead, android.widget.LinearLayout ll, com.velvevia.common.view.PriceView pvMoney, androidx.recyclerview.widget.RecyclerView recyclerView, com.flyco.roundview.RoundTextView rtvAreaName, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, com.velvevia.common.view.TitleView titleView, android.widget.TextView tvRedDetail, android.widget.TextView tvRedInfo, android.widget.TextView tvRedNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.ivUserHead = ivUserHead;
        this.ll = ll;
        this.pvMoney = pvMoney;
        this.recyclerView = recyclerView;
        this.rtvAreaName = rtvAreaName;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
        this.tvRedDetail = tvRedDetail;
        this.tvRedInfo = tvRedInfo;
        this.tvRedNum = tvRedNum;
    }

    @NonNull
    public static ActRedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActRedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic parameter types the result, so no cast is needed here.
        return ViewDataBinding.<ActRedListBinding>inflateInternal(inflater, R.layout.act_red_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActRedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActRedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag match the parentless overload above.
        return ViewDataBinding.<ActRedListBinding>inflateInternal(inflater, R.layout.act_red_list, null, false, component);
    }

    /**
     * Returns the binding for a view that was already inflated from act_red_list, using the
     * default component.
     */
    public static ActRedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActRedListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along with the view so the lookup is tied to act_red_list, and
        // the result is cast to this type.
        return (ActRedListBinding)bind(component, view, R.layout.act_red_list);
    }
}

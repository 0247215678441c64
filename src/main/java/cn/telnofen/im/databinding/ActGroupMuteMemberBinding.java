/*
 * Declares the mute-member layout's empty view, RecyclerView, SmartRefreshLayout and title as
 * typed, non-null fields, and offers static factories for that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the act_group_mute_member id, and every bind overload
 * ends in ViewDataBinding.bind. The overloads without a component argument use DataBindingUtil's
 * default component. The concrete subclass finds the views, and this class stores them once
 * through the protected constructor.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActGroupMuteMemberBinding extends ViewDataBinding {
    @NonNull
    public final com.velvevia.common.view.EmptyView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;
    /**
     * Views must be passed in this parameter order, which the subclass matches by casting
     * bindings[4], [3], [2] and [1]; _localFieldCount tells the superclass how many observable
     * fields to track.
     */
    protected ActGroupMuteMemberBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.velvevia.common.view.EmptyView emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , com.velvevia.common.view.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static ActGroupMuteMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupMuteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActGroupMuteMemberBinding>inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_mute_member, null, false, bindingComponent);
    }
    @NonNull
    public static ActGroupMuteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupMuteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the parent still supplies layout params but the inflated
        // view is not added to it.
        return ViewDataBinding.<ActGroupMuteMemberBinding>inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_mute_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActGroupMuteMemberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupMuteMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActGroupMuteMemberBinding)bind(bindingComponent, view, cn.telnofen.im.R.layout.act_group_mute_member);
    }
}

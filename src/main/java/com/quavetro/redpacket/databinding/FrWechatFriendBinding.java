/*
 * Exposes views of the fr_wechat_friend layout as public fields, plus a click listener variable
 * whose setter the subclass implements. Static factories inflate the layout or bind an existing
 * view. Those without a component argument pass DataBindingUtil.getDefaultComponent() to
 * deprecated forms, which give the layout id to ViewDataBinding.inflateInternal or bind. Callers
 * get the views from the fields and route clicks through the one listener set with
 * setClickListener.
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
 * Binding for the fr_wechat_friend layout: 7 views with ids and a click listener variable.
 */
public abstract class FrWechatFriendBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor, in the order from copy to wechat that
     * the subclass takes from its bindings array.
     */
    @NonNull
    public final android.widget.TextView copy;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView ivDel;
    @NonNull
    public final android.widget.RelativeLayout rlImg;
    @NonNull
    public final android.widget.TextView tvUpload;
    @NonNull
    public final android.widget.TextView wechat;
    /**
     * Null until setClickListener is called, and getClickListener returns whatever was last set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is 0 from the subclass, since no observable fields are tracked.
     */
    protected FrWechatFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView copy, android.widget.ImageView iv, android.widget.ImageView iv2, android.widget.ImageView ivDel, android.widget.RelativeLayout rlImg, android.widget.TextView tvUpload, android.widget.TextView wechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copy = copy;
        this.iv = iv;
        this.iv2 = iv2;
        this.ivDel = ivDel;
        this.rlImg = rlImg;
        this.tvUpload = tvUpload;
        this.wechat = wechat;
    }

    /**
     * The subclass stores the listener, flags it and schedules a rebind. Passing null clears the
     * listener on the clickable views at the next pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default component, and with attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static FrWechatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FrWechatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrWechatFriendBinding>inflateInternal(inflater, R.layout.fr_wechat_friend, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static FrWechatFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrWechatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrWechatFriendBinding>inflateInternal(inflater, R.layout.fr_wechat_friend, null, false, component);
    }

    /**
     * Wraps a view inflated from fr_wechat_friend, and the two-argument form casts the result to
     * this type.
     */
    public static FrWechatFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrWechatFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrWechatFriendBinding)bind(component, view, R.layout.fr_wechat_friend);
    }
}

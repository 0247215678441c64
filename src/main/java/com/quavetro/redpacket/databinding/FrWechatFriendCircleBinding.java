/*
 * Gives typed access to the thirteen views with ids in the fr_wechat_friend_circle layout and to
 * one bindable click listener. It creates a binding either by inflating that layout or by wrapping
 * a root view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component to the overload that takes one, and that overload hands the
 * layout resource to inflateInternal or bind. The protected constructor is the only place the view
 * fields are set, so a subclass such as FrWechatFriendCircleBindingImpl must look the views up and
 * pass them in order; the subclass also supplies setClickListener.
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
 * Binding for the fr_wechat_friend_circle layout: 13 views with ids and a click listener variable.
 */
public abstract class FrWechatFriendCircleBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so it refers to the same view for
     * the whole life of the binding.
     */
    @NonNull
    public final android.widget.Button btnEdit;
    @NonNull
    public final android.widget.TextView btnEnlarge;
    @NonNull
    public final android.widget.TextView btnEnlarge2;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView iv31;
    @NonNull
    public final android.widget.ImageView iv32;
    @NonNull
    public final android.widget.ImageView ivDel;
    @NonNull
    public final android.widget.ImageView ivDel3;
    @NonNull
    public final android.widget.RelativeLayout rl2Img;
    @NonNull
    public final android.widget.RelativeLayout rlImg;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; each view
     * argument is stored in the field at the same position, so callers must keep this order.
     */
    protected FrWechatFriendCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnEdit, android.widget.TextView btnEnlarge, android.widget.TextView btnEnlarge2, android.widget.TextView content, android.widget.ImageView image, android.widget.ImageView iv1, android.widget.ImageView iv2, android.widget.ImageView iv31, android.widget.ImageView iv32, android.widget.ImageView ivDel, android.widget.ImageView ivDel3, android.widget.RelativeLayout rl2Img, android.widget.RelativeLayout rlImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.btnEnlarge = btnEnlarge;
        this.btnEnlarge2 = btnEnlarge2;
        this.content = content;
        this.image = image;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv31 = iv31;
        this.iv32 = iv32;
        this.ivDel = ivDel;
        this.ivDel3 = ivDel3;
        this.rl2Img = rl2Img;
        this.rlImg = rlImg;
    }

    /**
     * Implementations store the listener and schedule a rebind that applies it to the layout's
     * clickable views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FrWechatFriendCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FrWechatFriendCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrWechatFriendCircleBinding>inflateInternal(inflater, R.layout.fr_wechat_friend_circle, root, attachToRoot, component);
    }

    @NonNull
    public static FrWechatFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrWechatFriendCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return ViewDataBinding.<FrWechatFriendCircleBinding>inflateInternal(inflater, R.layout.fr_wechat_friend_circle, null, false, component);
    }

    public static FrWechatFriendCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrWechatFriendCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fr_wechat_friend_circle layout, because the
        // cast assumes that the returned binding is of this type.
        return (FrWechatFriendCircleBinding)bind(component, view, R.layout.fr_wechat_friend_circle);
    }
}

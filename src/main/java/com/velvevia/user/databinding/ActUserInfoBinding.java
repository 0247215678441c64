/*
 * Abstract binding for the act_user_info layout that exposes ten views as public final fields: six
 * ItemView rows, an avatar ConstraintLayout, two images and a TitleView. It adds one bindable
 * View.OnClickListener, whose setter is abstract and whose getter returns the stored field. The
 * static inflate and bind overloads reach ViewDataBinding with R.layout.act_user_info. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.velvevia.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ItemView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ItemView IVBirthday;
    @NonNull
    public final ItemView IVName;
    @NonNull
    public final ItemView IVPhone;
    @NonNull
    public final ItemView IVSex;
    @NonNull
    public final ItemView IVbrief;
    @NonNull
    public final ItemView IVwechat;
    @NonNull
    public final ConstraintLayout clAvatar;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    public final TitleView titleView;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * The six ItemView parameters come first in a fixed order, so a subclass must pass them in
     * exactly this sequence, or fields such as IVName and IVPhone would point at each other's
     * rows.
     */
    protected ActUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemView IVBirthday, ItemView IVName, ItemView IVPhone, ItemView IVSex
        , ItemView IVbrief, ItemView IVwechat, ConstraintLayout clAvatar, ImageView ivRight
        , ImageView ivUserHead, TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IVBirthday = IVBirthday;
        this.IVName = IVName;
        this.IVPhone = IVPhone;
        this.IVSex = IVSex;
        this.IVbrief = IVbrief;
        this.IVwechat = IVwechat;
        this.clAvatar = clAvatar;
        this.ivRight = ivRight;
        this.ivUserHead = ivUserHead;
        this.titleView = titleView;
    }
    /**
     * Abstract so the concrete subclass can mark the listener dirty and rebind when it changes.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Inflates act_user_info for the given parent; with attachToRoot false, root only supplies
     * layout params.
     */
    public static ActUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActUserInfoBinding>inflateInternal(inflater, R.layout.act_user_info, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view to a container.
     */
    public static ActUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActUserInfoBinding>inflateInternal(inflater, R.layout.act_user_info, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from act_user_info, using the default component.
     */
    public static ActUserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActUserInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on layout act_user_info yielding an ActUserInfoBinding.
        return (ActUserInfoBinding)bind(component, view, R.layout.act_user_info);
    }
}

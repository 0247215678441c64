/*
 * Declares the binding for a single-image layout whose root is the ImageView viewIv, fed by three
 * bindable values: a network image string, a local image int and one corner radius. Getters return
 * the last stored values, and ItemGoodDetailsImageBindingImpl implements the abstract setters. The
 * static inflate and bind methods create or attach the binding for item_good_details_image, using
 * the library's default component unless one is passed.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.R;

public abstract class ItemGoodDetailsImageBinding extends ViewDataBinding {
    /**
     * This is the layout's root view; the implementation maps it from slot 0 and binds nothing
     * else.
     */
    @NonNull
    public final android.widget.ImageView viewIv;
    /**
     * mNetworkImage starts null, and mLocalImage and mRadius start at 0, until their setters run.
     */
    @Bindable
    protected String mNetworkImage;
    @Bindable
    protected int mLocalImage;
    @Bindable
    protected int mRadius;

    /**
     * _localFieldCount counts the observed fields; the implementation passes 0.
     */
    protected ItemGoodDetailsImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView viewIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewIv = viewIv;
    }
    public abstract void setNetworkImage( java.lang.String networkImage);
    public java.lang.String getNetworkImage() {
        return mNetworkImage;
    }
    public abstract void setLocalImage(int localImage);
    public int getLocalImage() {
        return mLocalImage;
    }
    public abstract void setRadius(int radius);
    public int getRadius() {
        return mRadius;
    }
    @NonNull
    public static ItemGoodDetailsImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodDetailsImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemGoodDetailsImageBinding>inflateInternal(inflater, R.layout.item_good_details_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGoodDetailsImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodDetailsImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemGoodDetailsImageBinding>inflateInternal(inflater, R.layout.item_good_details_image, null, false, component);
    }
    /**
     * Attaches to a view already inflated from item_good_details_image instead of inflating a new
     * one.
     */
    public static ItemGoodDetailsImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodDetailsImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemGoodDetailsImageBinding)bind(component, view, R.layout.item_good_details_image);
    }
}

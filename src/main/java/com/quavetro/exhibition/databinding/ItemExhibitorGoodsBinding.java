/*
 * Declares the exhibition-goods row binding: the four views the layout exposes and seven bindable
 * inputs (an ExhibitionGoodsInfo, an image source and four corner radii). Getters return whatever
 * value was last stored, and the setters are abstract; ItemExhibitorGoodsBindingImpl implements
 * them by storing the value and scheduling a rebind. Static factories either inflate
 * item_exhibitor_goods or attach to a view already inflated from it, using the library's default
 * component unless one is passed.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.R;

public abstract class ItemExhibitorGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutContentLl;
    @NonNull
    public final android.widget.ImageView viewIv;
    @NonNull
    public final android.widget.TextView viewNameTv;
    /**
     * viewShopCartIv is exposed to callers but has no value bound to it; the implementation finds
     * it by id only.
     */
    @NonNull
    public final android.widget.ImageView viewShopCartIv;
    /**
     * The four radius fields and mLocalImage start at 0, and mNetworkImage and mInfo start at
     * null, until their setters run.
     */
    @Bindable
    protected int mLeftBottomRadius;
    @Bindable
    protected com.quavetro.exhibition.entity.ExhibitionGoodsInfo mInfo;
    @Bindable
    protected int mLeftTopRadius;
    @Bindable
    protected String mNetworkImage;
    @Bindable
    protected int mRightTopRadius;
    @Bindable
    protected int mRightBottomRadius;
    @Bindable
    protected int mLocalImage;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ItemExhibitorGoodsBindingImpl passes 0.
     */
    protected ItemExhibitorGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutContentLl, android.widget.ImageView viewIv, android.widget.TextView viewNameTv, android.widget.ImageView viewShopCartIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContentLl = layoutContentLl;
        this.viewIv = viewIv;
        this.viewNameTv = viewNameTv;
        this.viewShopCartIv = viewShopCartIv;
    }
    public abstract void setLeftBottomRadius(int leftBottomRadius);
    /**
     * Returns the stored field rather than anything read back from the views, so it reflects the
     * last setter call even before the next bind pass runs.
     */
    public int getLeftBottomRadius() {
        return mLeftBottomRadius;
    }
    public abstract void setInfo( com.quavetro.exhibition.entity.ExhibitionGoodsInfo info);
    public com.quavetro.exhibition.entity.ExhibitionGoodsInfo getInfo() {
        return mInfo;
    }
    public abstract void setLeftTopRadius(int leftTopRadius);
    public int getLeftTopRadius() {
        return mLeftTopRadius;
    }
    public abstract void setNetworkImage( java.lang.String networkImage);
    public java.lang.String getNetworkImage() {
        return mNetworkImage;
    }
    public abstract void setRightTopRadius(int rightTopRadius);
    public int getRightTopRadius() {
        return mRightTopRadius;
    }
    public abstract void setRightBottomRadius(int rightBottomRadius);
    public int getRightBottomRadius() {
        return mRightBottomRadius;
    }
    public abstract void setLocalImage(int localImage);
    public int getLocalImage() {
        return mLocalImage;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated row is not
     * added to it.
     */
    @NonNull
    public static ItemExhibitorGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExhibitorGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemExhibitorGoodsBinding>inflateInternal(inflater, R.layout.item_exhibitor_goods, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExhibitorGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExhibitorGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the inflated root gets no layout parameters from a parent.
        return androidx.databinding.ViewDataBinding.<ItemExhibitorGoodsBinding>inflateInternal(inflater, R.layout.item_exhibitor_goods, null, false, component);
    }
    public static ItemExhibitorGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemExhibitorGoodsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_exhibitor_goods instead of inflating a new
        // one.
        return (ItemExhibitorGoodsBinding)bind(component, view, R.layout.item_exhibitor_goods);
    }
}

/*
 * Declares the typed view references and four bindable variables for the item_exhibition_goods
 * layout, plus the static factories that create its binding. inflate and bind go through
 * ViewDataBinding with that layout id and return the concrete subclass, whose setters and
 * executeBindings push the variables into the views. Callers keep the returned object, set info
 * and the image values on it, and reach the views through the public final fields.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ExhibitionGoodsInfo;

public abstract class ItemExhibitionGoodsBinding extends ViewDataBinding {

    /**
     * The concrete subclass reads these fields when it rebinds. Write them through the abstract
     * setters so that the dirty bits and property notifications follow.
     */
    @Bindable
    protected ExhibitionGoodsInfo mInfo;

    @Bindable
    protected int mLocalImage;

    @Bindable
    protected String mNetworkImage;

    @Bindable
    protected int mRadius;

    // views
    public final ConstraintLayout layoutContentLl;
    /**
     * viewDivider and viewShopCartIv are held only as references; no variable is written to them.
     */
    public final View viewDivider;
    public final TextView viewExhibitionTv;
    public final ImageView viewIv;
    public final TextView viewPriceTv;
    public final ImageView viewShopCartIv;


    // getters

    public String getNetworkImage() {
        return mNetworkImage;
    }
    public int getLocalImage() {
        return mLocalImage;
    }
    public int getRadius() {
        return mRadius;
    }
    public ExhibitionGoodsInfo getInfo() {
        return mInfo;
    }


    /**
     * The view arguments are the mapped views of one inflated layout. They are stored once in
     * final fields and reused for every later bind.
     */
    protected ItemExhibitionGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutContentLl
        , View viewDivider
        , TextView viewExhibitionTv
        , ImageView viewIv
        , TextView viewPriceTv
        , ImageView viewShopCartIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContentLl = layoutContentLl;
        this.viewDivider = viewDivider;
        this.viewExhibitionTv = viewExhibitionTv;
        this.viewIv = viewIv;
        this.viewPriceTv = viewPriceTv;
        this.viewShopCartIv = viewShopCartIv;
    }

    public abstract void setNetworkImage(@Nullable String NetworkImage);
    public abstract void setLocalImage(int LocalImage);
    public abstract void setRadius(int Radius);
    public abstract void setInfo(@Nullable ExhibitionGoodsInfo Info);

    @NonNull
    public static ItemExhibitionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. When attachToRoot is true, the row is
        // added to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemExhibitionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemExhibitionGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibition_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExhibitionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters on the XML root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemExhibitionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemExhibitionGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibition_goods, null, false, bindingComponent);
    }
    @NonNull
    public static ItemExhibitionGoodsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_exhibition_goods layout, because the
        // lookup is made by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemExhibitionGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemExhibitionGoodsBinding)bind(bindingComponent, view, R.layout.item_exhibition_goods);
    }
}

/*
 * Declares the binding for a shop cart store block: a LinearLayout, a RecyclerView and a title
 * TextView, with two bindable values, a ShopCartDetailsStoreInfo and a View.OnClickListener. The
 * setters are abstract and the getters return the last stored values. The static inflate and bind
 * methods create or attach the binding for item_shop_cart, using the library's default component
 * unless one is passed.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.R;

public abstract class ItemShopCartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutContentLl;
    /**
     * Nothing in this class fills the RecyclerView; the field gives callers direct access to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView viewRv;
    @NonNull
    public final android.widget.TextView viewTitleTv;
    /**
     * mInfo and mClickListener stay null until their setters run.
     */
    @Bindable
    protected com.quavetro.exhibition.entity.ShopCartDetailsStoreInfo mInfo;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable fields a subclass watches.
     */
    protected ItemShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutContentLl, androidx.recyclerview.widget.RecyclerView viewRv, android.widget.TextView viewTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContentLl = layoutContentLl;
        this.viewRv = viewRv;
        this.viewTitleTv = viewTitleTv;
    }
    public abstract void setInfo( com.quavetro.exhibition.entity.ShopCartDetailsStoreInfo info);
    public com.quavetro.exhibition.entity.ShopCartDetailsStoreInfo getInfo() {
        return mInfo;
    }
    public abstract void setClickListener( android.view.View.OnClickListener ClickListener);
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ItemShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, nothing is added to root; root only provides layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemShopCartBinding>inflateInternal(inflater, R.layout.item_shop_cart, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated view gets no layout parameters from a parent.
        return androidx.databinding.ViewDataBinding.<ItemShopCartBinding>inflateInternal(inflater, R.layout.item_shop_cart, null, false, component);
    }
    public static ItemShopCartBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopCartBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_shop_cart instead of inflating a new one.
        return (ItemShopCartBinding)bind(component, view, R.layout.item_shop_cart);
    }
}

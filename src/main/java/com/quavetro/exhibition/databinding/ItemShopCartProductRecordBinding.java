/*
 * Declares the views and bindable values of the item_shop_cart_product_record layout, with static
 * methods that inflate it or attach to an existing view. The returned instance implements the
 * abstract setters. Those setters fill the protected @Bindable fields, and the getters here read
 * them back. The seven view fields are fixed at construction from the inflated hierarchy, giving
 * callers direct access to the content container, the image, the name, price and tag texts, and
 * the edit area.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.R;

public abstract class ItemShopCartProductRecordBinding extends ViewDataBinding {
    /**
     * Each view reference is final and assigned once in the constructor. It stays the same view
     * for the life of the binding.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutContentRl;
    @NonNull
    public final android.widget.LinearLayout layoutEditLl;
    @NonNull
    public final android.widget.FrameLayout layoutIvFl;
    @NonNull
    public final android.widget.ImageView viewIv;
    @NonNull
    public final android.widget.TextView viewNameTv;
    @NonNull
    public final android.widget.TextView viewPriceTv;
    @NonNull
    public final android.widget.TextView viewTagTv;
    /**
     * Bindable inputs. The getters return the last value set, even before a binding pass has
     * written it to the views.
     */
    @Bindable
    protected java.lang.String mNetworkImage;
    @Bindable
    protected int mLocalImage;
    @Bindable
    protected int mRadius;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected com.quavetro.exhibition.entity.ShopCartDetailsProductInfo mInfo;

    /**
     * _localFieldCount is handed to the base class for observed fields. The view arguments must
     * arrive in this exact order, because several share a type and a swap would not be caught by
     * the compiler.
     */
    protected ItemShopCartProductRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout layoutContentRl
            , android.widget.LinearLayout layoutEditLl
            , android.widget.FrameLayout layoutIvFl
            , android.widget.ImageView viewIv
            , android.widget.TextView viewNameTv
            , android.widget.TextView viewPriceTv
            , android.widget.TextView viewTagTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContentRl = layoutContentRl;
        this.layoutEditLl = layoutEditLl;
        this.layoutIvFl = layoutIvFl;
        this.viewIv = viewIv;
        this.viewNameTv = viewNameTv;
        this.viewPriceTv = viewPriceTv;
        this.viewTagTv = viewTagTv;
    }

    public abstract void setNetworkImage(@Nullable java.lang.String NetworkImage);

    @Nullable
    public java.lang.String getNetworkImage() {
        return mNetworkImage;
    }

    public abstract void setLocalImage(int LocalImage);

    public int getLocalImage() {
        return mLocalImage;
    }

    public abstract void setRadius(int Radius);

    public int getRadius() {
        return mRadius;
    }

    /**
     * Stores the listener in mClickListener. The setter sets no dirty bit, so setting it does not
     * schedule a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setInfo(@Nullable com.quavetro.exhibition.entity.ShopCartDetailsProductInfo Info);

    @Nullable
    public com.quavetro.exhibition.entity.ShopCartDetailsProductInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemShopCartProductRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component, so adapters registered there apply to
        // this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as parameter, Use this method only if
     * your DataBinding Components is a custom class extends {@link androidx.databinding.DataBindingComponent}.
     *
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)} directly.
     */
    @NonNull
    @Deprecated
    public static ItemShopCartProductRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_shop_cart_product_record under root and builds the
        // binding. The cast relies on that layout producing this type.
        return ((ItemShopCartProductRecordBinding) inflateInternal(inflater, R.layout.item_shop_cart_product_record, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ItemShopCartProductRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the caller to place the root view
        // in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as parameter, Use this method only if
     * your DataBinding Components is a custom class extends {@link androidx.databinding.DataBindingComponent}.
     *
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)} directly.
     */
    @NonNull
    @Deprecated
    public static ItemShopCartProductRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the XML root's layout parameters are not resolved against a
        // container at inflation time.
        return ((ItemShopCartProductRecordBinding) inflateInternal(inflater, R.layout.item_shop_cart_product_record, null, false, bindingComponent));
    }

    @NonNull
    public static ItemShopCartProductRecordBinding bind(@NonNull View view) {
        // Binds to a view that has already been inflated instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as parameter, Use this method only if
     * your DataBinding Components is a custom class extends {@link androidx.databinding.DataBindingComponent}.
     *
     * @Deprecated Use {@link DataBindingUtil#bind(Object, View, int)} directly.
     */
    @Deprecated
    public static ItemShopCartProductRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for view using the item_shop_cart_product_record layout id.
        // The cast assumes the view came from that layout.
        return ((ItemShopCartProductRecordBinding)bind(bindingComponent, view, R.layout.item_shop_cart_product_record));
    }
}

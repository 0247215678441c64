/*
 * Declares the views and bindable values of the item_shop_cart_product layout, plus the static
 * entry points that inflate that layout or attach to an existing view. Inflating or binding yields
 * an instance whose setters store into the protected @Bindable fields and schedule view updates.
 * The getters here only read those fields back. The eleven view fields are fixed references taken
 * from the inflated hierarchy at construction, so callers can reach any view directly without
 * looking it up by id.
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

public abstract class ItemShopCartProductBinding extends ViewDataBinding {
    /**
     * Each view reference is assigned once in the constructor and never replaced afterwards, since
     * the fields are final.
     */
    @NonNull
    public final android.widget.LinearLayout layoutEditLl;
    @NonNull
    public final android.widget.FrameLayout layoutIvFl;
    @NonNull
    public final android.widget.TextView viewAddTv;
    @NonNull
    public final android.widget.ImageView viewCb;
    @NonNull
    public final android.widget.ImageView viewIv;
    @NonNull
    public final android.widget.TextView viewNameTv;
    @NonNull
    public final android.widget.TextView viewNumberTv;
    @NonNull
    public final android.widget.TextView viewPriceTv;
    @NonNull
    public final android.widget.TextView viewSubTv;
    @NonNull
    public final android.widget.TextView viewTagTv;
    @NonNull
    public final android.widget.TextView viewWarningTv;
    /**
     * These four values are written by the setter implementations. The getters return whatever was
     * last set, even before executeBindings has pushed it onto the views.
     */
    @Bindable
    protected java.lang.String mNetworkImage;
    @Bindable
    protected int mLocalImage;
    @Bindable
    protected int mRadius;
    @Bindable
    protected com.quavetro.exhibition.entity.ShopCartDetailsProductInfo mInfo;

    /**
     * _localFieldCount goes to the base class for observed fields; the views follow in the same
     * order as the field declarations. A caller that swaps two arguments of the same type wires
     * the wrong view to a field.
     */
    protected ItemShopCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout layoutEditLl
            , android.widget.FrameLayout layoutIvFl
            , android.widget.TextView viewAddTv
            , android.widget.ImageView viewCb
            , android.widget.ImageView viewIv
            , android.widget.TextView viewNameTv
            , android.widget.TextView viewNumberTv
            , android.widget.TextView viewPriceTv
            , android.widget.TextView viewSubTv
            , android.widget.TextView viewTagTv
            , android.widget.TextView viewWarningTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEditLl = layoutEditLl;
        this.layoutIvFl = layoutIvFl;
        this.viewAddTv = viewAddTv;
        this.viewCb = viewCb;
        this.viewIv = viewIv;
        this.viewNameTv = viewNameTv;
        this.viewNumberTv = viewNumberTv;
        this.viewPriceTv = viewPriceTv;
        this.viewSubTv = viewSubTv;
        this.viewTagTv = viewTagTv;
        this.viewWarningTv = viewWarningTv;
    }

    /**
     * The image shown in viewIv depends on networkImage, localImage and radius together. Setting
     * any one of them leads to all three being passed to the image adapter.
     */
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

    public abstract void setInfo(@Nullable com.quavetro.exhibition.entity.ShopCartDetailsProductInfo Info);

    @Nullable
    public com.quavetro.exhibition.entity.ShopCartDetailsProductInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemShopCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component currently set on DataBindingUtil as default, so adapters registered
        // there take part in the bindings.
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
    public static ItemShopCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_shop_cart_product under root and builds its binding. The
        // cast holds because that layout's binding is this type.
        return ((ItemShopCartProductBinding) inflateInternal(inflater, R.layout.item_shop_cart_product, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ItemShopCartProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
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
    public static ItemShopCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout parameters on the XML root are not resolved against any
        // container.
        return ((ItemShopCartProductBinding) inflateInternal(inflater, R.layout.item_shop_cart_product, null, false, bindingComponent));
    }

    @NonNull
    public static ItemShopCartProductBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated view instead of inflating a new one, again
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as parameter, Use this method only if
     * your DataBinding Components is a custom class extends {@link androidx.databinding.DataBindingComponent}.
     *
     * @Deprecated Use {@link DataBindingUtil#bind(Object, View, int)} directly.
     */
    @Deprecated
    public static ItemShopCartProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view through the item_shop_cart_product layout id.
        // The cast assumes the view was inflated from that layout.
        return ((ItemShopCartProductBinding)bind(bindingComponent, view, R.layout.item_shop_cart_product));
    }
}

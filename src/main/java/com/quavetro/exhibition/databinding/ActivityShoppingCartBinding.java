/*
 * Exposes the shopping cart screen's views as typed final fields plus one bindable click listener.
 * The static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_shopping_cart and return the concrete binding for that layout, which assigns
 * these fields in the constructor below. layoutLl is itself a binding for an included list layout
 * rather than a plain view, so its inner views are reached through it.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavetro.exhibition.R;
import com.velvevia.common.databinding.LayoutNormalListBinding;

/**
 * Typed holder for the activity_shopping_cart layout: its views with ids as final fields, and its variables.
 */
public abstract class ActivityShoppingCartBinding extends ViewDataBinding {

  /**
   * Built by binding the included list layout's root view; the subclass passes null here when that
   * view is absent from the tree.
   */
  @NonNull
  public final LayoutNormalListBinding layoutLl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewAllCheckTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewCountTv;

  @NonNull
  public final TextView viewManageTv;

  @NonNull
  public final TextView viewPriceTv;

  @NonNull
  public final View viewSb;

  @NonNull
  public final TextView viewTipTv;

  /**
   * One listener that the subclass attaches to the back, select-all, confirm and manage views, so
   * the handler tells them apart by view.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Each view arrives already cast from the binding array, and layoutLl is already bound; the
   * local field count is the number of observed objects.
   */
  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNormalListBinding layoutLl, ImageView viewActionBarBackIv, TextView viewAllCheckTv, TextView viewConfirmTv, TextView viewCountTv, TextView viewManageTv, TextView viewPriceTv, View viewSb, TextView viewTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLl = layoutLl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewAllCheckTv = viewAllCheckTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewCountTv = viewCountTv;
    this.viewManageTv = viewManageTv;
    this.viewPriceTv = viewPriceTv;
    this.viewSb = viewSb;
    this.viewTipTv = viewTipTv;
  }

  /**
   * The subclass stores the listener and schedules a rebind; the getter returns the stored field,
   * which is null until a listener is set.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}

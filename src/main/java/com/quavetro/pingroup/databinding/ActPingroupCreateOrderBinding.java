/*
 * Holds the act_pingroup_create_order views that have ids as final fields, together with a
 * bindable click listener. The static inflate and bind overloads all resolve to
 * R.layout.act_pingroup_create_order, through ViewDataBinding.inflateInternal or the base bind.
 * getClickListener returns the protected mClickListener field. Writing that field and delivering
 * it to views is left to the concrete subclass's setClickListener.
 */
package com.quavetro.pingroup.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import com.flyco.roundview.RoundRelativeLayout;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.PriceView;

/**
 * Typed holder for the act_pingroup_create_order layout: its views with ids as final fields, and its variables.
 */
public abstract class ActPingroupCreateOrderBinding extends ViewDataBinding {

  /**
   * All view fields are final and marked non-null, so each is set once by the subclass constructor
   * from the inflated layout.
   */
  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundRelativeLayout rrlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressNull;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSaveAmount;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Stores the thirteen views passed in by the subclass. _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected ActPingroupCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, PriceView PVprice, TextView btnSubmit, ImageView ivGood, RecyclerView recyclerView, RoundRelativeLayout rrlAddress, TextView tvAddress, TextView tvAddressNull, TextView tvGoodName, TextView tvName, TextView tvOriginPrice, TextView tvPayPrice, TextView tvPhone, TextView tvSaveAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PVprice = PVprice;
    this.btnSubmit = btnSubmit;
    this.ivGood = ivGood;
    this.recyclerView = recyclerView;
    this.rrlAddress = rrlAddress;
    this.tvAddress = tvAddress;
    this.tvAddressNull = tvAddressNull;
    this.tvGoodName = tvGoodName;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPhone = tvPhone;
    this.tvSaveAmount = tvSaveAmount;
  }

  /**
   * Abstract here, so how the listener reaches the views depends on the concrete subclass.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    // Returns whatever the subclass last stored, and null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static ActPingroupCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and attaches to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPingroupCreateOrderBinding>inflateInternal(inflater, R.layout.act_pingroup_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActPingroupCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, which the caller must
    // add to a container.
    return ViewDataBinding.<ActPingroupCreateOrderBinding>inflateInternal(inflater, R.layout.act_pingroup_create_order, null, false, component);
  }

  public static ActPingroupCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPingroupCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view must be the root of an
    // act_pingroup_create_order layout.
    return (ActPingroupCreateOrderBinding)bind(component, view, R.layout.act_pingroup_create_order);
  }
}

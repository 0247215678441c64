/*
 * Gives typed access to the cart record screen: a LinearLayout, a back image, a confirm text, a
 * RecyclerView and a plain View, plus bindable info and click listener variables. inflate and bind
 * resolve R.layout.activity_shopping_cart_record through ViewDataBinding and return the concrete
 * binding for that layout, whose constructor assigns these fields. Storing either variable and
 * scheduling a rebind is left to the subclass; the getters here only return what it stored.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ShopCartDetailsInfo;

/**
 * Typed holder for the activity_shopping_cart_record layout: its views with ids as final fields, and its variables.
 */
public abstract class ActivityShoppingCartRecordBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final RecyclerView viewRv;

  @NonNull
  public final View viewSb;

  /**
   * Cart details entity; it holds whatever the subclass last stored and is null before the first
   * setInfo.
   */
  @Bindable
  protected com.quavetro.exhibition.entity.ShopCartDetailsInfo mInfo;

  /**
   * Click listener field, null until a listener is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Each view arrives already cast from the binding array; the local field count is the number of
   * observed objects.
   */
  protected ActivityShoppingCartRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout main, ImageView viewActionBarBackIv, TextView viewConfirmTv, RecyclerView viewRv, View viewSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewRv = viewRv;
    this.viewSb = viewSb;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setInfo(@Nullable com.quavetro.exhibition.entity.ShopCartDetailsInfo info);

  @Nullable
  public com.quavetro.exhibition.entity.ShopCartDetailsInfo getInfo() {
    return mInfo;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityShoppingCartRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartRecordBinding>inflateInternal(inflater, R.layout.activity_shopping_cart_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityShoppingCartRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartRecordBinding>inflateInternal(inflater, R.layout.activity_shopping_cart_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityShoppingCartRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShoppingCartRecordBinding)bind(component, view, R.layout.activity_shopping_cart_record);
  }
}

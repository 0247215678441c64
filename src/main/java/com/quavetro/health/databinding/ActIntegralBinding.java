/*
 * Typed handle for the integral layout, with final fields set once by the constructor: an empty
 * view, a recycler view, a SmartRefreshLayout, two TextView1 views and a plain text view. No
 * bindable properties are declared, so content goes onto these fields directly. The static inflate
 * overloads create R.layout.act_integral and the bind overloads wrap a view already inflated from
 * it. Both go through ViewDataBinding with DataBindingUtil's default component unless one is
 * given.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavetro.health.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TextView1;

public abstract class ActIntegralBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView1 tv1GetHealthValue;

  @NonNull
  public final TextView1 tv1UserHealthValue;

  @NonNull
  public final TextView tvHealthValue;

  /**
   * Each view argument is stored unchanged; the concrete subclass passes them from mapped slots 1
   * to 6 in this order.
   */
  protected ActIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView1 tv1GetHealthValue, TextView1 tv1UserHealthValue, TextView tvHealthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1GetHealthValue = tv1GetHealthValue;
    this.tv1UserHealthValue = tv1UserHealthValue;
    this.tvHealthValue = tvHealthValue;
  }

  @NonNull
  public static ActIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout params.
    return ViewDataBinding.<ActIntegralBinding>inflateInternal(inflater, R.layout.act_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActIntegralBinding>inflateInternal(inflater, R.layout.act_integral, null, false, component);
  }

  public static ActIntegralBinding bind(@NonNull View view) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActIntegralBinding)bind(component, view, R.layout.act_integral);
  }
}

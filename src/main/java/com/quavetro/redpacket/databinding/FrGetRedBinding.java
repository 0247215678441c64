/*
 * Abstract data-binding class for the fr_get_red layout that exposes its SmartRefreshLayout,
 * RecyclerView and EmptyView as final fields. Every inflate and bind overload ends in
 * ViewDataBinding, passing R.layout.fr_get_red and a binding component. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). FrGetRedBindingImpl extends this class and
 * passes the three views to the protected constructor.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.redpacket.R;
import com.velvevia.common.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FrGetRedBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected FrGetRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FrGetRedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrGetRedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent, attach flag and component, and
    // returns its binding typed by the explicit generic argument.
    return ViewDataBinding.<FrGetRedBinding>inflateInternal(inflater, R.layout.fr_get_red, parent, attachToParent, component);
  }

  @NonNull
  public static FrGetRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrGetRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrGetRedBinding>inflateInternal(inflater, R.layout.fr_get_red, null, false, component);
  }

  public static FrGetRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrGetRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for view is resolved by layout id through ViewDataBinding.bind, and the cast
    // assumes view was inflated from fr_get_red.
    return (FrGetRedBinding)bind(component, view, R.layout.fr_get_red);
  }
}

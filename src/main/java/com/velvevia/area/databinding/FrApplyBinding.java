/*
 * Declares the typed view holder for the fr_apply layout, exposing its refresh container, list and
 * empty-state view as final fields. Callers get an instance by inflating the layout or by binding
 * a view that is already inflated. Every overload ends in a ViewDataBinding helper that receives
 * R.layout.fr_apply, and the concrete subclass supplies the view references.
 */
package com.velvevia.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.area.R;
import com.velvevia.common.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FrApplyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass finds these views before this call, so the three fields are set once and never
   * change.
   */
  protected FrApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FrApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no component argument, the process-wide default held by DataBindingUtil is passed on,
    // and it is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent only supplies layout params and the inflated root
    // is not added to it.
    return ViewDataBinding.<FrApplyBinding>inflateInternal(inflater, R.layout.fr_apply, parent, attachToParent, component);
  }

  @NonNull
  public static FrApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FrApplyBinding>inflateInternal(inflater, R.layout.fr_apply, null, false, component);
  }

  @NonNull
  public static FrApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes to the helper so it can look up the binding type for fr_apply; the view
    // must come from that layout for the cast to hold.
    return (FrApplyBinding)bind(component, view, R.layout.fr_apply);
  }
}

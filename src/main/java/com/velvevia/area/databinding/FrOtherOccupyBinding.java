/*
 * Declares the typed view holder for the fr_other_occupy layout: a SmartRefreshLayout root with a
 * RecyclerView and an EmptyView, each a public final field. Callers either inflate
 * R.layout.fr_other_occupy or bind a view inflated from it. All overloads route through
 * ViewDataBinding's inflate and bind helpers, and the concrete subclass finds the views and
 * supplies them to the constructor.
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

public abstract class FrOtherOccupyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass supplies the three views, so they are fixed for the life of the binding.
   */
  protected FrOtherOccupyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FrOtherOccupyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component from DataBindingUtil is used here, and it is null unless set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrOtherOccupyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A false attachToParent lets the parent shape the layout params without adding the root to
    // it.
    return ViewDataBinding.<FrOtherOccupyBinding>inflateInternal(inflater, R.layout.fr_other_occupy, parent, attachToParent, component);
  }

  @NonNull
  public static FrOtherOccupyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrOtherOccupyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false leaves the root unattached and without container layout
    // params.
    return ViewDataBinding.<FrOtherOccupyBinding>inflateInternal(inflater, R.layout.fr_other_occupy, null, false, component);
  }

  @NonNull
  public static FrOtherOccupyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrOtherOccupyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, so the view must be inflated from fr_other_occupy for
    // the cast to succeed.
    return (FrOtherOccupyBinding)bind(component, view, R.layout.fr_other_occupy);
  }
}

/*
 * Declares the typed view holder for the fr_auction layout, with public final references to its
 * refresh container, list and empty view. Instances come from inflating R.layout.fr_auction or
 * from binding an existing view. Every overload delegates to ViewDataBinding helpers, and the
 * concrete subclass locates the views and passes them to the constructor.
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

public abstract class FrAuctionBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The views arrive already found, so the fields are set once and never change.
   */
  protected FrAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FrAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is false, the parent only provides layout params and the new root is not
    // added to it.
    return ViewDataBinding.<FrAuctionBinding>inflateInternal(inflater, R.layout.fr_auction, parent, attachToParent, component);
  }

  @NonNull
  public static FrAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return ViewDataBinding.<FrAuctionBinding>inflateInternal(inflater, R.layout.fr_auction, null, false, component);
  }

  @NonNull
  public static FrAuctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrAuctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fr_auction, because the layout id picks the
    // binding type.
    return (FrAuctionBinding)bind(component, view, R.layout.fr_auction);
  }
}

/*
 * Exposes the two views of the fr_health_recommend layout, an EmptyView and a RecyclerView, as
 * public final fields. It also offers static factories that either inflate that layout or bind a
 * view already inflated from it. Every factory ends in a ViewDataBinding helper that is handed
 * R.layout.fr_health_recommend. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.health.R;
import com.velvevia.common.view.EmptyView;

public abstract class FrHealthRecommendBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass passes in the views after locating them in the inflated tree. _localFieldCount is
   * the number of observable fields that subclass tracks.
   */
  protected FrHealthRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FrHealthRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated views and, when attachToRoot is true, also
   * receives them as children.
   */
  @NonNull
  @Deprecated
  public static FrHealthRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrHealthRecommendBinding>inflateInternal(inflater, R.layout.fr_health_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FrHealthRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrHealthRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view gets no layout parameters
    // until a caller adds it to a container.
    return ViewDataBinding.<FrHealthRecommendBinding>inflateInternal(inflater, R.layout.fr_health_recommend, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, without inflating again.
   */
  public static FrHealthRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the passed layout id matching the layout that view was actually inflated
   * from.
   */
  @Deprecated
  public static FrHealthRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrHealthRecommendBinding)bind(component, view, R.layout.fr_health_recommend);
  }
}

/*
 * Holds typed references to the three views of the fr_health_attention layout, an EmptyView, a
 * RecyclerView and a SmartRefreshLayout, and offers static factories that build such a holder.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. bind
 * casts the base-class bind result for that id. Callers that pass no binding component get
 * DataBindingUtil's default one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvevia.common.view.EmptyView;

public abstract class FrHealthAttentionBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A subclass passes in the views it found in the inflated hierarchy. The fields are final, so
   * these references stay fixed for the whole life of the binding.
   */
  protected FrHealthAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FrHealthAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrHealthAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrHealthAttentionBinding>inflateInternal(inflater, R.layout.fr_health_attention, root, attachToRoot, component);
  }

  @NonNull
  public static FrHealthAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrHealthAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container until
    // the caller attaches the view somewhere.
    return ViewDataBinding.<FrHealthAttentionBinding>inflateInternal(inflater, R.layout.fr_health_attention, null, false, component);
  }

  public static FrHealthAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrHealthAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of an
    // fr_health_attention layout.
    return (FrHealthAttentionBinding)bind(component, view, R.layout.fr_health_attention);
  }
}

/*
 * Holds the two views of the act_goldenegg_list layout, an empty-state view and a RecyclerView,
 * and creates the binding by inflating that layout or by wrapping an inflated root. Overloads
 * without a component pass DataBindingUtil's default component to the overloads that call
 * inflateInternal or bind.
 */
package com.quavetro.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.reward.R;
import com.velvevia.common.view.EmptyView;

/**
 * Binding of the act_goldenegg_list layout: the list of today's sessions with its empty view.
 */
public abstract class ActGoldeneggListBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so the field always refers to the view found when the
   * binding was built.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two views are stored in parameter order; a subclass must pass the empty view first and the
   * RecyclerView second.
   */
  protected ActGoldeneggListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActGoldeneggListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGoldeneggListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGoldeneggListBinding>inflateInternal(inflater, R.layout.act_goldenegg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActGoldeneggListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGoldeneggListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<ActGoldeneggListBinding>inflateInternal(inflater, R.layout.act_goldenegg_list, null, false, component);
  }

  public static ActGoldeneggListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGoldeneggListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_goldenegg_list layout carrying the tag
    // layout/act_goldenegg_list_0, or the module's mapper rejects it.
    return (ActGoldeneggListBinding)bind(component, view, R.layout.act_goldenegg_list);
  }
}

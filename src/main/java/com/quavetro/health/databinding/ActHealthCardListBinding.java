/*
 * Typed handle for the health card list layout, exposing its empty view, recycler view and title
 * view as final fields set once by the constructor. Static entry points either inflate
 * R.layout.act_health_card_list or wrap a view already inflated from it. The plain inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads that take
 * one explicitly. Those hand the layout id to ViewDataBinding, which creates the concrete binding.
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
import com.velvevia.common.view.TitleView;

public abstract class ActHealthCardListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already cast from the mapped views.
   */
  protected ActHealthCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActHealthCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHealthCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHealthCardListBinding>inflateInternal(inflater, R.layout.act_health_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActHealthCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHealthCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container itself.
    return ViewDataBinding.<ActHealthCardListBinding>inflateInternal(inflater, R.layout.act_health_card_list, null, false, component);
  }

  public static ActHealthCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHealthCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from act_health_card_list and casts the result to this type.
    return (ActHealthCardListBinding)bind(component, view, R.layout.act_health_card_list);
  }
}

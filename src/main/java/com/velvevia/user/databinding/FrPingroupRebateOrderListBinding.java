/*
 * Exposes the views of the fr_pingroup_rebate_order_list layout as typed final fields: an
 * empty-state view, a RecyclerView inside a SmartRefreshLayout, and two TextView1 views named
 * tv1Jie and tv1WaitJie. It also holds one bindable click-listener variable. Every inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or bind with this layout id, so
 * callers receive the subclass the data binding runtime registers for that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The listener is written only
 * through the abstract setter.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TextView1;
import com.velvevia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FrPingroupRebateOrderListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView1 tv1Jie;

  @NonNull
  public final TextView1 tv1WaitJie;

  /**
   * Backing field for the clickListener variable. It is null until the subclass setter stores a
   * value, and getClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameter order here differs from the order of the ids in the concrete class's lookup
   * table. The subclass must pass each view to the matching parameter.
   */
  protected FrPingroupRebateOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView1 tv1Jie, TextView1 tv1WaitJie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1Jie = tv1Jie;
    this.tv1WaitJie = tv1WaitJie;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FrPingroupRebateOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default binding component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrPingroupRebateOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether root gets the inflated view as a child. The return type is the
    // concrete subclass for this layout id.
    return ViewDataBinding.<FrPingroupRebateOrderListBinding>inflateInternal(inflater, R.layout.fr_pingroup_rebate_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrPingroupRebateOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrPingroupRebateOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<FrPingroupRebateOrderListBinding>inflateInternal(inflater, R.layout.fr_pingroup_rebate_order_list, null, false, component);
  }

  public static FrPingroupRebateOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrPingroupRebateOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fr_pingroup_rebate_order_list.
    return (FrPingroupRebateOrderListBinding)bind(component, view, R.layout.fr_pingroup_rebate_order_list);
  }
}

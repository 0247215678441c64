/*
 * Exposes the views of the fr_distribution_rebate_order_list layout as typed final fields: an
 * empty-state view, a MagicIndicator, and a RecyclerView inside a SmartRefreshLayout. It also
 * holds one bindable click-listener variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The object callers get back is
 * therefore the concrete subclass the data binding runtime maps to that layout. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), and the listener can only be
 * written through the abstract setter implemented in the subclass.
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
import com.velvevia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FrDistributionRebateOrderListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Backing field for the clickListener variable. The subclass setter writes it and
   * getClickListener reads it, and it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes in the views it located in the inflated hierarchy. _localFieldCount is the
   * number of observable fields the binding tracks, and the concrete class passes 0.
   */
  protected FrDistributionRebateOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, MagicIndicator magicIndicator,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FrDistributionRebateOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any app-wide DataBindingComponent set through
    // DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrDistributionRebateOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast result is whichever subclass the runtime has registered for this layout id.
    // attachToRoot decides whether the inflated view is also added to root.
    return ViewDataBinding.<FrDistributionRebateOrderListBinding>inflateInternal(inflater, R.layout.fr_distribution_rebate_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrDistributionRebateOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: it inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrDistributionRebateOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element get no parent to
    // resolve against. Callers that need those should use the overload taking a ViewGroup.
    return ViewDataBinding.<FrDistributionRebateOrderListBinding>inflateInternal(inflater, R.layout.fr_distribution_rebate_order_list, null, false, component);
  }

  public static FrDistributionRebateOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrDistributionRebateOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fr_distribution_rebate_order_list. Binding a
    // view from another layout does not yield this type.
    return (FrDistributionRebateOrderListBinding)bind(component, view, R.layout.fr_distribution_rebate_order_list);
  }
}

/*
 * Declares the data-binding base for the fr_pingroup_prize_good layout: four typed view fields and
 * a bindable click listener. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with a binding component, by default
 * DataBindingUtil.getDefaultComponent, and casts the result to this type. The concrete subclass
 * implements setClickListener.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.pingroup.R;
import com.velvevia.common.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FrPingroupPrizeGoodBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views are taken from the
   * subclass's mapped bindings array.
   */
  protected FrPingroupPrizeGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, MagicIndicator magicIndicator, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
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
  public static FrPingroupPrizeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrPingroupPrizeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so any attaching happens inside the data-binding
    // inflation.
    return ViewDataBinding.<FrPingroupPrizeGoodBinding>inflateInternal(inflater, R.layout.fr_pingroup_prize_good, root, attachToRoot, component);
  }

  @NonNull
  public static FrPingroupPrizeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrPingroupPrizeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrPingroupPrizeGoodBinding>inflateInternal(inflater, R.layout.fr_pingroup_prize_good, null, false, component);
  }

  public static FrPingroupPrizeGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrPingroupPrizeGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from fr_pingroup_prize_good; the layout id selects which
    // binding class ViewDataBinding creates.
    return (FrPingroupPrizeGoodBinding)bind(component, view, R.layout.fr_pingroup_prize_good);
  }
}
